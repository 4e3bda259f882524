// Stand-in for the JinChan pay SDK: the login result.
package com.jcsdk.pay.entry;

public class LoginResult {
}
