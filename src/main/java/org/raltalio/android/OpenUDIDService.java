/*
 * Lets bound clients read a stored OpenUDID: each transaction on the returned binder echoes the
 * caller's first int, then writes the "openudid" string from "openudid_prefs", or null if it is
 * absent.
 */
package org.raltalio.android;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

public class OpenUDIDService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return new Binder() {

			@Override
			public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
				SharedPreferences p = getSharedPreferences("openudid_prefs", 0);
				reply.writeInt(data.readInt());
				reply.writeString(p.getString("openudid", null));
				return true;
			}
		};
	}

}
