/*
 * Starts a WosServer inside the test, and stopServer stops it afterwards. The test moves home's
 * pager to page index 4, clicks the video link, and checks that the screen opened is
 * VideoPlayPopupActivity with the expected video id.
 */
package sg.com.brabera.mcdonalds.activity.videos;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.google.android.youtube.player.YouTubePlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sg.com.brabera.mcdonalds.AppResourceIds.ViewIds;
import sg.com.brabera.mcdonalds.AppRunner;
import wos.server.WosServer;

/** Home's video advertisement plays its video in the video screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoAdvertisementTest {

    private WosServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theVideoAdvertisementOpensItsVideo() throws Exception {
        server = WosServer.start();
        Activity home = AppRunner.startAtHome(server);
        // the last page of the home pager is the video advertisement
        ((ViewPager) home.findViewById(ViewIds.pager)).setCurrentItem(4);
        // Lets the page change finish before the link text is searched for.
        AppRunner.settle(300);
        AppRunner.clickText(home, "Watch the video");

        Activity video = AppRunner.open(AppRunner.awaitStartedActivity(10000));
        assertEquals(VideoPlayPopupActivity.class, video.getClass());
        // Reads back the id the app handed to the player view.
        assertEquals("StandInVid1", ((YouTubePlayerView) video.findViewById(ViewIds.youtube_view)).getVideoId());
    }
}
