/*
 * Checks UserApi's console account calls against the test server. Login and signin store the
 * returned JWT as UserApi's token, auth sends that token and gets it back, and logout clears it so
 * that auth is refused with 401. A wrong password is refused with 401 and leaves the token empty.
 * Every call goes through the shared UserApi.INSTANCE, so each step depends on the token left by
 * the one before it.
 */
package top.dorlatec.edgefix.athena;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import dorlatec.tech.athena.model.AuthResult;
import dorlatec.tech.athena.model.LoginResult;
import dorlatec.tech.athena.repo.UserApi;

/** Console account calls (repo/UserApi); the credential travels AES-encrypted by native-lib. */
@RunWith(RobolectricTestRunner.class)
public class AthenaUserTest extends AthenaTestBase {

    @Test
    public void loginSavesTheSignAndAuthSendsIt() {
        LoginResult login = await(cb -> UserApi.INSTANCE.login("admin@westyle.example", "athena123", cb));
        assertFalse(login.hasError());
        assertEquals("u-1", login.getUid());
        // The JWT from login is now the token that auth sends.
        assertEquals(login.getJwt(), UserApi.INSTANCE.getToken());
        AuthResult auth = await(cb -> UserApi.INSTANCE.auth(cb));
        assertEquals(login.getJwt(), auth.getJwt());

        // Signin with a new account replaces the token, and the login that follows proves the
        // account was stored.
        AuthResult signin = await(cb -> UserApi.INSTANCE.signin("new@westyle.example", "pw-2", cb));
        assertEquals(signin.getJwt(), UserApi.INSTANCE.getToken());
        assertFalse(((LoginResult) await(cb -> UserApi.INSTANCE.login("new@westyle.example", "pw-2", cb))).hasError());

        UserApi.INSTANCE.logout();
        // After logout the token is gone, so auth gets 401.
        assertEquals(401, ((AuthResult) await(cb -> UserApi.INSTANCE.auth(cb))).getE().getCode());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginResult login = await(cb -> UserApi.INSTANCE.login("admin@westyle.example", "nope", cb));
        assertEquals(401, login.getE().getCode());
        assertEquals("wrong email or password", login.getE().getMessage());
        // A refused login leaves no token behind.
        assertEquals("", UserApi.INSTANCE.getToken());
    }
}
