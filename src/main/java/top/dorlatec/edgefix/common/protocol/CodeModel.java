package top.dorlatec.edgefix.common.protocol;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Reply of the invitation code call.
 */
public class CodeModel extends BaseModel implements Serializable {

}
