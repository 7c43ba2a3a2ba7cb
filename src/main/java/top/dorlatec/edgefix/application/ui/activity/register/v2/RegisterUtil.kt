/*
 * Routes each registration guide question to the screen that answers it, and tracks where a
 * question sits in an ordered question list. gotoRegisterActivity picks a screen by question code,
 * sometimes setting photoType to 1 on the bean first. The other lookups read the shared
 * listQuestionBean and match entries by questionId, so that list must hold the guide's questions
 * in order before they are called.
 */
package top.dorlatec.edgefix.application.ui.activity.register.v2

import android.app.Activity
import cn.droidlover.xdroidmvp.log.XLog
import top.dorlatec.edgefix.common.protocol.register.v2.UserRegisterGuideQuestionBean

class RegisterUtil {
    companion object {

        /**
         * These values must equal the beans' questionCode strings character for character, or
         * gotoRegisterActivity opens no screen.
         */
        const val QUESTION_CODE_9 = "question9"
        const val QUESTION_CODE_10 = "question10"
        const val QUESTION_CODE_11 = "question11"
        const val QUESTION_CODE_12 = "question12"
        const val QUESTION_CODE_13 = "quesiton13"
        const val QUESTION_CODE_14 = "question14"
        const val QUESTION_CODE_15 = "question15"
        const val QUESTION_CODE_16 = "question16"
        const val QUESTION_CODE_17 = "quesiton17"
        const val QUESTION_CODE_18 = "quesiton18"
        const val QUESTION_CODE_19 = "question19"
        const val QUESTION_CODE_20 = "question20"
        const val QUESTION_CODE_21 = "question21"
        const val QUESTION_CODE_22 = "question22"
        const val QUESTION_CODE_23 = "quesiton23"
        const val QUESTION_CODE_24 = "question24"
        const val QUESTION_CODE_25 = "question25"
        const val QUESTION_CODE_26 = "question26"
        const val QUESTION_CODE_27 = "question27"
        const val QUESTION_TEMPLATER_TYPE_DUO = "多选"
        const val QUESTION_TEMPLATER_TYPE_DAN = "单选"

        /**
         * Process-wide state in the companion; every position lookup below scans it, so replacing
         * or reordering it changes what they return.
         */
        var listQuestionBean: MutableList<UserRegisterGuideQuestionBean> = ArrayList()

        /**
         * A null bean or a code with no branch does nothing. Where photoType is set, it is set on
         * the same bean object handed to the started screen, before start runs.
         */
        fun gotoRegisterActivity(context: Activity, bean: UserRegisterGuideQuestionBean?) {
            XLog.e("gotoRegisterActivity", bean?.questionCode)
            bean?.let {
                // Several codes share a screen and differ only in photoType: QUESTION_CODE_10 and
                // QUESTION_CODE_13 both open RegisterChoosePhotoSecondActivity, but only the
                // QUESTION_CODE_13 branch sets photoType to 1.
                when (it.questionCode) {
                    QUESTION_CODE_9 -> {
                        RegisterChooseBaseInfoActivity.start(context, it)
                    }
                    QUESTION_CODE_10 -> {
                        RegisterChoosePhotoSecondActivity.start(context, it)
                    }
                    QUESTION_CODE_11 -> {
                        it.photoType = 1
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_12 -> {
                        RegisterChooseColorActivity.start(context, it)
                    }
                    QUESTION_CODE_13 -> {
                        XLog.e("gotoRegisterActivity111", it.questionCode)
                        it.photoType = 1
                        RegisterChoosePhotoSecondActivity.start(context, it)
                    }
                    QUESTION_CODE_14 -> {
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_15 -> {
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_16 -> {
                        it.photoType = 1
                        RegisterChoosePhotoSecondActivity.start(context, it)
                    }
                    QUESTION_CODE_17 -> {
                        RegisterChooseSizeActivity.start(context, it)
                    }
                    QUESTION_CODE_18 -> {
                        RegisterChooseBaseInfoActivity.start(context, it)
                    }
                    QUESTION_CODE_19 -> {
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_20 -> {
                        it.photoType = 1
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_21 -> {
                        it.photoType = 1
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_22 -> {
                        RegisterChooseColorActivity.start(context, it)
                    }
                    QUESTION_CODE_23 -> {
                        XLog.e("gotoRegisterActivity111", it.questionCode)
                        it.photoType = 1
                        RegisterChoosePhotoSecondActivity.start(context, it)
                    }
                    QUESTION_CODE_24 -> {
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_25 -> {
                        RegisterChoosePhotoOneActivity.start(context, it)
                    }
                    QUESTION_CODE_26 -> {
                        it.photoType = 1
                        RegisterChoosePhotoSecondActivity.start(context, it)
                    }
                    QUESTION_CODE_27 -> {
                        RegisterChooseSizeActivity.start(context, it)
                    }
                }
            }
        }

        /**
         * Returns the entry after the matched one, or null when the match is the final entry.
         */
        fun getNextQuestionBean(bean: UserRegisterGuideQuestionBean?): UserRegisterGuideQuestionBean? {
            // Example with three entries: a match at index 1 returns index 2, and a match at index
            // 2 gives 2 >= 2 and returns null. A null or absent bean leaves -1, so the first entry
            // comes back, or null if the list is empty.
            var nowIndex = -1
            var index = -1
            bean?.let {
                // The scan never stops early, so with duplicate ids the last match wins.
                listQuestionBean.forEach {
                    index++
                    if (bean.questionId == it.questionId) {
                        nowIndex = index
                    }
                }
            }
            if (nowIndex >= listQuestionBean.size - 1) {
                return null
            }
            return listQuestionBean[nowIndex + 1]
        }

        fun getQuestionBeanCount(): Int {
            return listQuestionBean.size
        }

        /**
         * Gives a 1-based position for the first match, or -1 for a null or absent bean; a match
         * at index 0 returns 1, at index 4 returns 5.
         */
        fun getQuestionBeanNowCount(bean: UserRegisterGuideQuestionBean?): Int {
            var nowIndex = -1
            var index = 0
            bean?.let {
                listQuestionBean.forEach {
                    if (bean.questionId == it.questionId) {
                        nowIndex = index + 1
                        // Because forEach is inline, this return leaves the whole function at the
                        // first match.
                        return nowIndex
                    }
                    index++
                }
            }
            return nowIndex
        }

        /**
         * Uses headerSubTitle as the title; a null bean yields null.
         */
        fun getQuestionTitle(bean: UserRegisterGuideQuestionBean?): String? {
            return bean?.headerSubTitle
        }

    }
}
