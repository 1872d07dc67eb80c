/*
 * Mutable holder for one flag that says whether a login succeeded, set at construction and
 * changeable afterwards.
 */
package unnamed;

public class LoginResult {

    private boolean successLogin;

    public LoginResult(boolean successLogin) {
        this.successLogin = successLogin;
    }

    public boolean isSuccessLogin() {
        return successLogin;
    }

    public void setSuccessLogin(boolean successLogin) {
        this.successLogin = successLogin;
    }
}
