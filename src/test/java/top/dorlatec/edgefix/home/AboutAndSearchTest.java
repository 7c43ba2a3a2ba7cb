/*
 * Two UI checks that start from the app's launch. The first opens the designs tab as a user with
 * no designs and follows the link on its empty status page to the about screen. It then waits for
 * the two pictures the server lists and checks that the first row's image holds a bitmap whose
 * centre pixel is not fully transparent. The second taps the home search icon and checks that the
 * search screen's back control finishes that screen.
 */
package top.dorlatec.edgefix.home;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import top.dorlatec.edgefix.application.R;
import top.dorlatec.edgefix.application.ui.activity.main.AboutWestyleActivity;
import top.dorlatec.edgefix.application.ui.activity.main.SearchActivity;
import top.dorlatec.edgefix.application.ui.fragment.home.ExclusiveDesignFragment;
import top.dorlatec.edgefix.testing.AppTest;

/** The "about" pictures (专属's empty page link) and the search screen's back button. */
@RunWith(RobolectricTestRunner.class)
public class AboutAndSearchTest extends AppTest {

    @Test
    public void aboutShowsTheServersPictures() {
        ExclusiveDesignFragment designs = ExclusiveDesignTest.designsTab("13800000004");   // a member with no designs yet
        View[] link = new View[1];
        // The link is looked up on every poll until it exists and is visible, since the status
        // page is filled in only after the designs load.
        waitFor(() -> (link[0] = designs.mViewBinding.statusLayout.findViewById(R.id.tv_bottom_next)) != null
                && link[0].getVisibility() == View.VISIBLE);
        link[0].performClick();
        AboutWestyleActivity about = waitForStart(AboutWestyleActivity.class);
        RecyclerView list = about.mViewBinding.recyclerView;
        // The adapter can be null until the list arrives, so it is checked before the count.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(about.getListImage().get(0).url.endsWith("about/1.png"));
        // The image may still be loading, so the test waits until a BitmapDrawable is set.
        ImageView picture = row(list, 0).findViewById(R.id.iv);
        waitFor(() -> picture.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertNotEquals(0, Color.alpha(shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2)));   // a picture, not an empty box
    }

    @Test
    public void searchBackCloses() {
        // The search icon sits in the home fragment of the main screen that startApp opens.
        tap(startApp("13800000001").getMHomeFragment().mViewBinding.ivSearch);
        SearchActivity search = waitForStart(SearchActivity.class);
        tap(search.mViewBinding.llBack);
        // Back finishes the search screen, so it reports isFinishing.
        assertTrue(search.isFinishing());
    }
}
