/*
 * Adds no fields to BaseModel, giving the pay-info response its own type.
 */
package top.dorlatec.edgefix.common.protocol;

import top.dorlatec.edgefix.common.ui.BaseModel;

public class PayInfoModel extends BaseModel {
}
