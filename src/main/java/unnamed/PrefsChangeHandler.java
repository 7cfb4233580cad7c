/*
 * A SharedPreferences listener that forwards one change to a target chosen by kind. Kind 0 maps
 * "defaultTheme" to a ThemeMode and sends it to a coroutine channel. Kind 1 copies the "" and
 * "IABTCF_VendorConsents" entries into a TcfConsentState. Any other kind emits the "MUTE_KEY" long
 * to an RxJava FlowableEmitter. The target must be of the type that its kind's branch casts it to.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Iterator;

import kotlin.Unit;

public final class PrefsChangeHandler implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final byte kind;
   public final Object target;

   public PrefsChangeHandler(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      byte kind = this.kind;
      Object value = null;
      Object target = this.target;
      switch(kind) {
         case 0:
            kotlinx.coroutines.channels.SendChannel scope = (kotlinx.coroutines.channels.SendChannel)target;
            // The hash comparison is a cheap prefilter before equals, and a null key is skipped.
            if (key != null && key.hashCode() == -660770808 && key.equals("defaultTheme")) {
               String themeName = preferences.getString(key, null);
               ThemeMode theme;
               if (themeName != null) {
                  ThemeMode.Companion.getClass();
                  // A linear search for the entry whose value equals the stored string; an
                  // unmatched string or a missing preference falls back to ThemeMode.System.
                  Iterator iterator = ThemeMode.ENTRIES.iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                     }

                     candidate = iterator.next();
                  } while(!((ThemeMode)candidate).value.equals(themeName));

                  theme = (ThemeMode)candidate;
                  if (theme == null) {
                     theme = ThemeMode.System;
                  }
               } else {
                  theme = ThemeMode.System;
               }

               // The theme goes to the flow's channel: at once when it has room, else by a blocking send
               // (kotlinx's trySendBlocking, which this listener's shrunk form had inlined).
               kotlinx.coroutines.channels.ChannelsKt.trySendBlocking(scope, theme);
            }
            break;
         case 1:
            TcfConsentState consent = (TcfConsentState)target;
            // A case-sensitive comparison that also accepts a null key without throwing.
            if (kotlin.text.StringsKt.equals(key, "", false)) {
               // Dereferences preferences so that a null one fails at once with
               // NullPointerException.
               preferences.getClass();

               try {
                  // Returns -1 when the key is absent. A value stored under another type throws
                  // ClassCastException, so value stays null and the flag is cleared to null.
                  value = preferences.getInt("", -1);
               } catch (ClassCastException ex) {
                  ex.getMessage();
               }

               consent.flag = value;
            } else if (kotlin.text.StringsKt.equals(key, "IABTCF_VendorConsents", false)) {
               preferences.getClass();

               try {
                  // Returns null when the key is absent; a type mismatch also leaves the consent
                  // string null.
                  value = preferences.getString("IABTCF_VendorConsents", null);
               } catch (ClassCastException ex) {
                  ex.getMessage();
               }

               consent.consentString = value;
            }
            break;
         default:
            io.reactivex.FlowableEmitter emitter = (io.reactivex.FlowableEmitter)target;
            if ("MUTE_KEY".equals(key)) {
               // Emits 0 when the key is absent; the long is boxed for onNext.
               emitter.onNext(preferences.getLong(key, 0L));
            }
      }
   }
}
