package top.dorlatec.edgefix.common.protocol.user;

import java.io.Serializable;

/**
 * Latest user agreement.
 */
public class UserAgreeBean implements Serializable {
}
