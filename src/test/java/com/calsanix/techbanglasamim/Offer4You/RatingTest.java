/*
 * Drives the Rating screen under Robolectric and checks the designed layout, the ad and button
 * handlers, the ModuleMethod entry points and how failures are reported. Handlers are reached by
 * clicking views, through dispatchEvent, or through EventDispatcher. Tests whose effects are
 * queued idle the main looper before checking.
 */
package com.calsanix.techbanglasamim.Offer4You;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Label;

import gnu.mapping.Symbol;
import gnu.mapping.WrongType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RatingTest {
    /**
     * JUnit makes a new instance for each test, so every test starts from its own freshly set-up
     * screen.
     */
    private final Rating rating = Robolectric.buildActivity(Rating.class).setup().get();
    private final Object[] noArgs = new Object[0];

    /**
     * Works only for components whose view is a TextView; any other view throws
     * ClassCastException.
     */
    private static String text(AndroidViewComponent component) {
        return ((TextView) component.getView()).getText().toString();
    }

    @Test
    public void opensWithTheDesignedComponents() {
        assertEquals("Rating", rating.getTitle().toString());
        // Five children: Label1, Label2, both horizontal arrangements and Label8.
        assertEquals(5, ((ViewGroup) rating.VerticalArrangement1.getView()).getChildCount());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, rating.VerticalArrangement1.getView().getLayoutParams().width);
        // Each star label must sit inside HorizontalArrangement1 and show the star set in its
        // setup.
        for (Label star : new Label[] {rating.Label3, rating.Label4, rating.Label5, rating.Label6, rating.Label7}) {
            assertSame(rating.HorizontalArrangement1.getView(), star.getView().getParent());
            assertEquals("\u2605", text(star));
        }
        assertEquals("Rate now", text(rating.Button1));
        assertEquals("Later", text(rating.Button2));
        assertSame(rating.VerticalArrangement2.getView(), rating.AdMob1.getView().getParent());
    }

    @Test
    public void initializeLoadsBothAds() {
        // The banner starts hidden, so it is visible only if AdMob1$AdLoaded ran; the interstitial
        // side is checked through its log output.
        assertEquals(View.VISIBLE, rating.AdMob1.getView().getVisibility());
        assertFalse(ShadowLog.getLogsForTag("FBInterstitial").isEmpty());
    }

    @Test
    public void theBannerStartsHiddenAndAnEmptyAdUnitIdLoadsNone() {
        // Puts the banner back to hidden before loading again with an empty unit id.
        Rating.lambda32();
        assertEquals(View.GONE, rating.AdMob1.getView().getVisibility());
        rating.AdMob1.AdUnitID("");
        EventDispatcher.dispatchEvent(rating, "Initialize");
        // Lets any queued load callback run before visibility is checked.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, rating.AdMob1.getView().getVisibility());
    }

    @Test
    public void rateNowOpensTheStorePage() {
        // A real click goes through the event machinery to Button1$Click.
        rating.Button1.getView().performClick();
        Intent intent = shadowOf(rating).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.calsanix.techbanglasamim.Offer4You", intent.getDataString());
    }

    @Test
    public void laterClosesTheScreen() {
        rating.Button2.getView().performClick();
        assertTrue(rating.isFinishing());
    }

    @Test
    public void proceduresRunThroughTheirModuleMethods() throws Throwable {
        Symbol name = Symbol.valueOf("Offer");
        // An unbound name answers FALSE both for the bound check and for a lookup without a
        // default.
        assertEquals(Boolean.FALSE, rating.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
        assertEquals(Boolean.FALSE, rating.lookup$Mnin$Mnform$Mnenvironment.apply1(name));
        rating.add$Mnto$Mnform$Mnenvironment.apply2(name, 4);
        assertEquals(Boolean.TRUE, rating.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(name));
        assertEquals(4, rating.lookup$Mnin$Mnform$Mnenvironment.apply2(name, "none"));
        assertEquals("none", rating.lookup$Mnin$Mnform$Mnenvironment.apply2(Symbol.valueOf("Unbound"), "none"));
        rating.android$Mnlog$Mnform.apply1("noted");
        // get(0) assumes this is the first entry logged under the Rating tag in this test.
        assertEquals("noted", ShadowLog.getLogsForTag("Rating").get(0).msg);
        rating.send$Mnerror.apply1("Oops");
        assertEquals("Oops", ShadowToast.getTextOfLatestToast());
        rating.process$Mnexception.apply1(new IllegalStateException("Broken"));
        assertEquals("Broken", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eventsAddedBeforeDefineReachTheirHandler() throws Throwable {
        // Built without setup, so the event is recorded before the form is defined.
        ActivityController<Rating> controller = Robolectric.buildActivity(Rating.class);
        Rating form = controller.get();
        form.add$Mnto$Mnevents.apply2("Label1", "LongClick");
        controller.setup();
        Object close = form.lookup$Mnhandler.apply2("Button2", "Click");
        // Reuses Button2's Click handler for Label1 LongClick, so a successful dispatch shows up
        // as the screen finishing.
        form.add$Mnto$Mnform$Mnenvironment.apply2(Symbol.valueOf("Label1$LongClick"), close);
        // Label2 sent under the name Label1 fails the identity check and runs nothing.
        assertEquals(Boolean.FALSE, form.dispatchEvent.apply4(form.Label2, "Label1", "LongClick", noArgs));
        assertFalse(form.isFinishing());
        // The real Label1 reaches the bound handler, so the early event was registered.
        assertTrue(EventDispatcher.dispatchEvent(form.Label1, "LongClick"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void aWrongArgumentIsRefusedBeforeRatingIsReached() {
        // A String where a Symbol is required is refused as argument 1, and the null cause shows
        // nothing below the ModuleMethod threw.
        WrongType symbol = assertThrows(WrongType.class, () -> rating.lookup$Mnin$Mnform$Mnenvironment.apply1("Offer"));
        assertTrue(symbol.getMessage().contains("#1 (Offer) to 'lookup-in-form-environment'"));
        assertNull(symbol.getCause());
        // A String in place of the Object[] is likewise refused, as argument 4.
        WrongType args = assertThrows(WrongType.class, () -> rating.dispatchEvent.apply4(rating, "Rating", "Initialize", "none"));
        assertTrue(args.getMessage().contains("#4 (none) to 'dispatchEvent'"));
    }

    @Test
    public void aThrowingHandlerIsReportedAndTheScreenStays() throws Throwable {
        // 42 replaces the String, so the cast in Button1$Click throws, and ClassCastException's
        // message names Integer.
        rating.add$Mnto$Mnglobal$Mnvar$Mnenvironment.apply2(Symbol.valueOf("StoreUrl"), 42);
        assertEquals(Boolean.FALSE, rating.dispatchEvent.apply4(rating.Button1, "Button1", "Click", noArgs));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Integer"));
        // The failure stops the handler before anything is started, so the screen stays open.
        assertFalse(rating.isFinishing());
    }
}
