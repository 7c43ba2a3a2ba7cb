/*
 * Pairs a nullable user plan with an edited note that is empty by default.
 */
package top.dorlatec.edgefix.common.protocol

class HomeList {
    var userPlan:FixPlanModel?=null
    var note:String ="" //编辑的note
}
