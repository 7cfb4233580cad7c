/*
 * Password credential of the platform password type that passes a Bundle to uwe and rejects an
 * empty password.
 */
package unnamed;

import android.os.Bundle;

/**
 * 用户密码登录方式
 */
public final class PasswordCredential extends uwe {

    /**
     * 用户名
     */
    public final String username;

    /**
     * 用户登录密码
     */
    public final String password;


    public PasswordCredential(String username, String password, Bundle bundle) {
        super("android.credentials.TYPE_PASSWORD_CREDENTIAL", bundle);
        this.username = username;
        this.password = password;
        // The fields are set before this check; throw null raises NullPointerException if n10.l
        // returns.
        if(password.length() <= 0) {
            n10.l("password should not be empty");
            throw null;
        }
    }
}
