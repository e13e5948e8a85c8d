/*
 * Static helpers: C-style escaping of a protobuf ByteString, logging gated by Log.isLoggable under
 * a "TRuntime."-prefixed tag, access to the private "ResumeBuilderProPrefs" store, lifecycle
 * coroutine scope lookups, and a SHA-1 digest of a package's signing certificate. logError and
 * logDebug both build their tag through buildLogTag, so the prefix and length cap apply to each
 * log line. The three preference methods open the same file with mode 0, so a false written by
 * resetBooleanPreference is what getPreferenceBoolean later reads for that key.
 */
package app.resume;


import kotlin.stdlib.obfuscated.k_2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Log;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;


import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;



public abstract class AppUtils {
    /** Escapes the bytes C-style so they can be written as a quoted text literal. */
    public static String escapeBytes(androidx.datastore.preferences.protobuf.ByteString bytes) {
    StringBuilder builder = new StringBuilder(bytes.size());
    for (int i = 0; i < bytes.size(); i++) {
      byte b = bytes.byteAt(i);
      switch (b) {
                case 7:
                    builder.append("\\a");
                    break;
                case 8:
                    builder.append("\\b");
                    break;
                case 9:
                    builder.append("\\t");
                    break;
                case 10:
                    builder.append("\\n");
                    break;
                case 11:
                    builder.append("\\v");
                    break;
                case 12:
                    builder.append("\\f");
                    break;
                case 13:
                    builder.append("\\r");
                    break;
                case 34:
                    builder.append("\\\"");
                    break;
                case 39:
                    builder.append("\\\'");
                    break;
                case 92:
                    builder.append("\\\\");
                    break;
                default:
          // Java bytes are signed, so every byte from 0x80 to 0xFF is negative here and fails this
          // test, going to the octal branch with the unlisted control characters.
          if (b >= 0x20 && b <= 0x7e) {
            builder.append((char) b);
          } else {
            // The three octal digits come from bits 7-6, 5-3 and 2-0, and the masks discard the
            // sign extension. Example: byte 0x80 is -128 and becomes \200, while byte 0x1B becomes
            // \033.
            builder.append('\\');
            builder.append((char) (((b >>> 6) & 3) + '0'));
            builder.append((char) (((b >>> 3) & 7) + '0'));
            builder.append((char) ((b & 7) + '0'));
          }
      }
    }
    return builder.toString();
  }

    public static void logError(String tag, String message, Exception exception) {
        String logTag = buildLogTag(tag);
        if (Log.isLoggable(logTag, Log.ERROR)) {
            Log.e(logTag, message, exception);
        }
    }

    public static boolean getPreferenceBoolean(Context context, String str, boolean defaultValue) {
        k_2.e(context, "context");
        k_2.e(str, "key");
        return context.getSharedPreferences("ResumeBuilderProPrefs", 0).getBoolean(str, defaultValue);
    }

    /**
     * scopeOf and lifecycleScope both delegate here, so all three return the same scope for one
     * owner.
     */
    public static final LifecycleCoroutineScope getLifecycleScope(LifecycleOwner owner) {
        k_2.e(owner, "<this>");
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static final LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static final LifecycleCoroutineScope lifecycleScope(LifecycleOwner owner) {
        return getLifecycleScope(owner);
    }

    public static void resetBooleanPreference(Context context, String str) {
        k_2.e(context, "context");
        SharedPreferences.Editor edit =
                context.getSharedPreferences("ResumeBuilderProPrefs", 0).edit();
        // The key is overwritten with false, not removed, so later reads return false whatever
        // default they pass. apply() writes to disk in the background.
        edit.putBoolean(str, false);
        edit.apply();
    }

    public static byte[] getSignatureSha1(Context context, String str) throws PackageManager.NameNotFoundException {
        PackageInfo packageInfo = com.google.android.gms.common.wrappers.Wrappers.packageManager(context).getPackageInfo(str, 64);
        Signature[] signatureArr = packageInfo.signatures;
        // Null is returned when no signature is reported and also when there is more than one, so
        // only single-signer packages get a digest.
        if (signatureArr == null || signatureArr.length != 1) {
            return null;
        }
        MessageDigest messageDigest = null;
        // The digest lookup is attempted twice before giving up.
        for (int attempt = 0; attempt < 2; attempt++) {
            try {
                messageDigest = MessageDigest.getInstance("SHA1");
                if (messageDigest != null) {
                    break;
                }
            } catch (NoSuchAlgorithmException e) {
            }
        }
        if (messageDigest == null) {
            return null;
        }
        return messageDigest.digest(packageInfo.signatures[0].toByteArray());
    }

    public static void logDebug(Object obj, String str, String str2) {
        String buildLogTag = buildLogTag(str);
        // 3 is Log.DEBUG. The format string is applied only when that level is enabled, with obj
        // as its sole argument.
        if (Log.isLoggable(buildLogTag, 3)) {
            Log.d(buildLogTag, String.format(str2, obj));
        }
    }

    public static String buildLogTag(String str) {
        // Below API 26 the tag is cut to 23 characters, the most Log.isLoggable accepts there.
        // Example: "SchedulerService" gives the 25-character "TRuntime.SchedulerService", which is
        // cut to "TRuntime.SchedulerServi".
        if (Build.VERSION.SDK_INT < 26) {
            String concat = "TRuntime.".concat(str);
            return concat.length() > 23 ? concat.substring(0, 23) : concat;
        }
        return "TRuntime.".concat(str);
    }

    public static int getUnlockedTemplate(Context context) {
        k_2.e(context, "context");
        // -1 is returned when nothing has been stored under "unlockedTemplateRBP".
        return context.getSharedPreferences("ResumeBuilderProPrefs", 0).getInt("unlockedTemplateRBP", -1);
    }
}
