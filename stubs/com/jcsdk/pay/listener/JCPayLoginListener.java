// Stand-in for the JinChan pay SDK: the login callback.
package com.jcsdk.pay.listener;

import com.jcsdk.pay.entry.LoginResult;

public interface JCPayLoginListener {
    void loginSuccess(LoginResult loginResult);

    void loginFailure(int code, String msg);
}
