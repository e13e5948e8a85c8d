/*
 * Single class implementing several unrelated callback interfaces. The int given to the
 * constructor is kept in type, but only j consults it. The other methods each do one fixed job:
 * logging profile installer results and a diagnostic, building AES-GCM key data from key
 * parameters, returning a null holder, and reading a long value narrowed to int.
 */
package app.imageload;

import android.util.Log;

import androidx.datastore.preferences.protobuf.L_2;

import com.google.android.gms.internal.ads.K00;
import com.google.android.gms.internal.ads.OY;
import com.google.android.gms.internal.ads.SW;
import com.google.android.gms.internal.ads.T00;
import com.google.android.gms.internal.ads.Vp;
import com.google.android.gms.internal.ads.Vs;
import com.google.android.gms.internal.ads.fw;
import com.google.android.gms.internal.ads.g00;
import com.google.android.gms.internal.ads.iV;
import com.google.android.gms.internal.ads.kt;
import com.google.android.gms.internal.ads.mW;
import com.google.android.gms.internal.ads.r00;
import com.google.android.gms.internal.ads.t00;
import com.google.android.gms.internal.ads.zX;
import com.google.android.gms.internal.ads.zzgsj;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.measurement.internal.Z_2;

import java.io.Serializable;
import java.security.GeneralSecurityException;

import app.core.ValueHolder;
import app.crypto.KeyParameters;

public final class AdditionalFieldIterator implements L_2, androidx.profileinstaller.e_2, T00, kt, Vp, SW, fw, Z_2 {
    public final int  type;

    @Override
    public ValueHolder a_5() {
        return  null;
    }

    @Override
    public void j(Object param) {
        // Only type 6 does anything here, calling f on the argument cast to Vs; every other type
        // returns without touching it.
        switch (type) {

            case 6 :
                ((Vs) param).f();
                return;
            default:
                return;
        }
    }

    @Override
    public void b(int errCode, Serializable info) {
        String result = "";
        // Code 9 and any unlisted code keep the empty message.
        switch (errCode) {
            case 1:
                result = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                result = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                result = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                result = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                result = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                result = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                result = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                result = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                result = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                result = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                break;
        }
        // Codes 6, 7 and 8 are logged as errors with info cast to Throwable, so for them info must
        // be a Throwable or null. All other codes go to the debug log without it.
        if (errCode == 6 || errCode == 7 || errCode == 8) {
            Log.e("ProfileInstaller", result, (Throwable) info);
        } else {
            Log.d("ProfileInstaller", result);
        }
    }

    @Override
    public zX c(KeyParameters keyTemplate) throws GeneralSecurityException {
        iV parameters = (iV) keyTemplate;
        K00 keyBuilder = OY.z();
        // The key bytes come from the parameters' b.x and are placed into a new key message. The
        // returned key data carries the Tink AES-GCM type URL, the SYMMETRIC material type and
        // values from parameters.a.b and parameters.d.
        byte[] bytes = ((g00) parameters.b.x).b();
        r00 keyValue = t00.A(bytes, 0, bytes.length);
        keyBuilder.d();
        OY.D((OY) keyBuilder.y, keyValue);
        return zX.a("type.googleapis.com/google.crypto.tink.AesGcmKey", ((OY) keyBuilder.b()).b(), zzgsj.SYMMETRIC, mW.b(parameters.a.b), parameters.d);
    }

    @Override
    public void d() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    public AdditionalFieldIterator(int lambdaType) {
        this.type = lambdaType;
    }

    @Override
    public Object a_4() {
        L4_2.y.get();
        // The long is narrowed by a cast that keeps only its low 32 bits, so 4294967301 (2^32 + 5)
        // would become 5.
        return Integer.valueOf((int) ((Long) N4_2.n.a()).longValue());
    }
}
