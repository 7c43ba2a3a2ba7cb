package top.dorlatec.edgefix.common.protocol;

import java.io.Serializable;

import top.dorlatec.edgefix.common.ui.BaseModel;

/**
 * Reply of the legacy version check.
 */
public class UpdateModel extends BaseModel implements Serializable {

}
