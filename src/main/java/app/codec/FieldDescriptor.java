/*
 * A value object pairing a field name with a map from property class to property value. Equality
 * and the hash code combine the name and the whole map, so two descriptors with the same name but
 * different properties are different keys.
 */
package app.codec;

import java.util.Collections;
import java.util.Map;

/**
 * Describes a field by its name together with its properties, keyed by property type.
 */
public final class FieldDescriptor {
  public final String name;

  public final Map<Class<?>, Object> properties;

  public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  public static FieldDescriptor forName(String name) {
    // Uses the shared empty map from Collections, which rejects writes, for a descriptor with no
    // properties.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) obj;
    return this.name.equals(that.name) && this.properties.equals(that.properties);
  }

  @Override
  public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Prints only the map's values; the class keys are left out.
    return "FieldDescriptor{" +
        "name=" + name +
        ", properties=" + properties.values() +
        '}';
  }
}
