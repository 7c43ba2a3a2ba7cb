/*
 * Signs up a new phone and answers the style questionnaire, occasion first and size second. After
 * each answer it checks that the server's reward bean total grew, to 5.00 and then 8.00. It also
 * checks that the end screen shows 66.7% done. item waits until the list has bound a holder at the
 * given position, since rows are laid out only after the data arrives.
 */
package top.dorlatec.edgefix.account;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TreeMap;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterChooseBaseInfoActivity;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterChooseSizeActivity;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterEndActivity;
import top.dorlatec.edgefix.application.ui.activity.register.v2.RegisterInfoActivity;
import top.dorlatec.edgefix.testing.AppTest;

@RunWith(RobolectricTestRunner.class)
public class QuestionnaireTest extends AppTest {

    private static View item(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null until the row is bound, so it is polled
        // first.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void answerStyleQuestionnaire() {
        RegisterInfoActivity info = RegisterInfoTest.signUp("13900000031");
        info.mViewBinding.llSexMan.performClick();
        // After the sex is chosen, tvMore brings up the dialog that confirm accepts.
        info.mViewBinding.tvMore.performClick();
        RegisterInfoTest.confirm();

        RegisterChooseBaseInfoActivity occasion = waitForStart(RegisterChooseBaseInfoActivity.class);
        waitFor(() -> occasion.getList().size() == 3);
        item(occasion.mViewBinding.recyclerView, 1).findViewById(R.id.tv_text_select).performClick();
        // Reading the bean total back from the server confirms the answer was saved.
        waitFor(() -> post("user/register/question/reward/beans", new TreeMap<>())
                .getAsJsonObject("data").get("totalRewardBeans").getAsString().equals("5.00"));
        occasion.mViewBinding.tvNextQuestion.performClick();

        RegisterChooseSizeActivity size = waitForStart(RegisterChooseSizeActivity.class);
        waitFor(() -> size.getList().size() == 2);
        // The first size group holds its own nested list; its third option is picked.
        RecyclerView tops = item(size.mViewBinding.recyclerView, 0).findViewById(R.id.recyclerView);
        item(tops, 2).findViewById(R.id.tv_text_select).performClick();
        waitFor(() -> post("user/register/question/reward/beans", new TreeMap<>())
                .getAsJsonObject("data").get("totalRewardBeans").getAsString().equals("8.00"));
        size.mViewBinding.tvNextQuestion.performClick();

        RegisterEndActivity end = waitForStart(RegisterEndActivity.class);
        waitFor(() -> end.mViewBinding.tvProgress.getText().length() > 0);
        // The bar holds 66 while the text shows 66.7%, so the fraction is cut off rather than
        // rounded to 67.
        assertEquals("66.7%", end.mViewBinding.tvProgress.getText().toString());
        assertEquals(66, end.mViewBinding.progressBar.getProgress());
        tap(end.mViewBinding.tvNow);
        waitForStart(top.dorlatec.edgefix.ui.MainActivity.class);
    }
}
