/*
 * Builds an intent that opens a store page for this app.
 */
package app.workout;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import java.text.SimpleDateFormat;

public final class PlayStoreIntents {

    public final static SimpleDateFormat SIMPLE_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd ");

    public static Intent buildPlayStoreIntent(FragmentActivity context, String playStoreUrl) {
        // The package name is appended as an "id" query parameter: a playStoreUrl of U becomes
        // U?id=<package name>, which assumes U has no query of its own.
        Uri playStoreUri = Uri.parse(String.format("%s?id=%s", playStoreUrl, context.getPackageName()));
        Intent playStoreIntent = new Intent(Intent.ACTION_VIEW, playStoreUri);
        // These flags open the page in a separate document task and keep it out of the back stack
        // history.
        playStoreIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        return playStoreIntent;
    }

}
