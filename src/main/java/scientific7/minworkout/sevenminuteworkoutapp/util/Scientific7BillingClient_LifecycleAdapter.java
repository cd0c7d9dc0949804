/*
 * Forwards lifecycle events to a Scientific7BillingClient: ON_CREATE calls its create method and
 * ON_DESTROY calls its destroy method. When a MethodCallsLogger is supplied, each call goes
 * through only if the logger approves it. All other events are ignored.
 */
package scientific7.minworkout.sevenminuteworkoutapp.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * A generated adapter to connect a Lifecycle to an object with annotated lifecycle methods.
 */
public class Scientific7BillingClient_LifecycleAdapter implements GeneratedAdapter
 {
  /**
   * The single receiver of the forwarded calls, fixed at construction.
   */
  public final Scientific7BillingClient billingClient;

  public Scientific7BillingClient_LifecycleAdapter(Scientific7BillingClient billingClient) {
    this.billingClient = billingClient;
  }

  @Override
  public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all ON_ANY pass does nothing, since the client only reacts to the specific create
    // and destroy events handled below.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // Without a logger the call is always made; with one, approveCall decides, which keeps
      // create from running twice for the same event.
      if (!hasLogger || logger.approveCall("create", 1)) {
        billingClient.create();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("destroy", 1)) {
        billingClient.destroy();
      }
      return;
    }
  }
}
