package top.dorlatec.edgefix.common.protocol.register.answer;

import top.dorlatec.edgefix.common.protocol.register.GuideAnswerBean;

/**
 * One answered option (optionId, optionAnswer): the same fields as
 * GuideAnswerBean.QuestionOptionAnswerParamBean, under the name the v2 register screens use.
 */
public class QuestionOptionAnswerParamBean extends GuideAnswerBean.QuestionOptionAnswerParamBean {
}
