/*
 * Reports the constant 46 from zza and, from zzb, one of two tasks wrapped by un9.z, chosen by the
 * Boolean flag uce.Ua.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

public final class qkf implements ckf {

    public final JSONObject a;

    public qkf(Context context) {

        // Built once from the context; later calls reuse the same JSONObject.
        this.a = m87.B(context, q7d.b());
    }

    @Override
    public final int zza() {
        return 46;
    }

    @Override
    public final gi6 zzb() {

        rce flag = uce.Ua;
        if ((Boolean) y9e.d.c.a(flag)) {
            return un9.z(new fif((byte) 6));
        }

        return un9.z(new yif(this, (byte) 4));
    }
}
