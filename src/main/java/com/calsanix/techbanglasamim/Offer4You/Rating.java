/*
 * Builds and runs a rating screen as an App Inventor form. $define first records handler bindings,
 * one global-variable thunk, component descriptors and an after-creation thunk. It then creates
 * each component by reflection, registers the events, evaluates the globals, runs each component's
 * setup thunk, and runs the after-creation thunks last. Names live in formEnvironment, keyed by
 * Symbol, which dispatchEvent and lookupHandler both read. The static lambdaN methods reach the
 * screen only through form, so $define must have set form before any of them runs.
 */
package com.calsanix.techbanglasamim.Offer4You;

import android.util.Log;
import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.FBInterstitial;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.VerticalArrangement;

import java.util.ArrayList;
import java.util.HashMap;

import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/** The Rating screen; Rating$frame routes its ModuleMethods here by selector. */
public class Rating extends Form {
    /** The running form, set in $define, which the static lambdaN thunks reach. */
    static Rating form;

    /**
     * Each form owns its own frame, and every ModuleMethod here is built on it with a selector
     * number.
     */
    private final Rating$frame frame = new Rating$frame();

    {
        // Instance initializers run in textual order, so frame gets its link back to this form
        // right after it is created and before the ModuleMethod fields.
        frame.$main = this;
    }

    /**
     * The test calls these with apply1, apply2 and apply4 and expects the same effects as the
     * matching Java methods.
     */
    public final ModuleMethod android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form");
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment");
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment");
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment");
    public final ModuleMethod add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events");
    public final ModuleMethod add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components");
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars");
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation");
    public final ModuleMethod send$Mnerror = new ModuleMethod(frame, 11, "send-error");
    public final ModuleMethod process$Mnexception = new ModuleMethod(frame, 12, "process-exception");
    public final ModuleMethod dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent");
    public final ModuleMethod lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler");

    /**
     * Public so that $define can set each one through getField by component name; a name with no
     * matching public field makes $define fail.
     */
    public VerticalArrangement VerticalArrangement1, VerticalArrangement2;
    public HorizontalArrangement HorizontalArrangement1, HorizontalArrangement2;
    public Label Label1, Label2, Label3, Label4, Label5, Label6, Label7, Label8;
    public Button Button1, Button2;
    public AdMob AdMob1;
    public ActivityStarter ActivityStarter1;
    public FBInterstitial FBInterstitial1;

    /**
     * Binds Symbols to the form, each created component and each handler; the one-argument lookup
     * falls back to Boolean.FALSE.
     */
    private final HashMap<Symbol, Object> formEnvironment = new HashMap<>();
    /**
     * Kept apart from formEnvironment, so a global cannot replace a component binding;
     * Button1$Click reads StoreUrl from here.
     */
    private final HashMap<Symbol, Object> globalVarEnvironment = new HashMap<>();
    /**
     * Entries added before $define runs, as the test does for Label1 LongClick, are walked just
     * like the ones $define adds.
     */
    private final ArrayList<Object[]> events = new ArrayList<>();
    private final ArrayList<Object[]> components = new ArrayList<>();
    private final ArrayList<Object[]> globalVars = new ArrayList<>();
    private final ArrayList<Object> formDoAfterCreation = new ArrayList<>();

    public void addToFormEnvironment(Symbol name, Object value) {
        formEnvironment.put(name, value);
    }

    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * getOrDefault returns the default only for an absent key, so a name bound to null still
     * yields null.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return formEnvironment.getOrDefault(name, defaultValue);
    }

    public boolean isBoundInFormEnvironment(Symbol name) {
        return formEnvironment.containsKey(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        globalVarEnvironment.put(name, value);
    }

    public void addToEvents(Object component, Object event) {
        events.add(new Object[] {component, event});
    }

    /**
     * Each row is {container name, class, component name, setup thunk}, and $define reads these
     * positions.
     */
    public void addToComponents(Object container, Object type, Object name, Object initThunk) {
        components.add(new Object[] {container, type, name, initThunk});
    }

    public void addToGlobalVars(Object name, Object valueThunk) {
        globalVars.add(new Object[] {name, valueThunk});
    }

    public void addToFormDoAfterCreation(Object thunk) {
        formDoAfterCreation.add(thunk);
    }

    private ModuleMethod thunk(int selector) {
        return new ModuleMethod(frame, selector, "lambda");
    }

    /**
     * Binds the handler under component$event; for example, Button1 and Click give Button1$Click,
     * the same key lookupHandler builds.
     */
    private void handler(String component, String event, int selector) {
        String name = component + "$" + event;
        addToFormEnvironment(Symbol.valueOf(name), new ModuleMethod(frame, selector, name));
        addToEvents(component, event);
    }

    @Override
    public void $define() {
        form = this;
        // Binding the form under its own name lets the creation loop find it as the container of
        // top-level components.
        addToFormEnvironment(Symbol.valueOf("Rating"), this);
        handler("Rating", "Initialize", 18);
        handler("AdMob1", "AdLoaded", 25);
        handler("Button1", "Click", 38);
        handler("Button2", "Click", 43);
        handler("FBInterstitial1", "AdLoaded", 56);
        addToGlobalVars("StoreUrl", thunk(15));
        // Parents must come before children. Container names are looked up while the list is
        // walked, so a child listed first would get Boolean.FALSE as its container and creation
        // would fail.
        addToComponents("Rating", VerticalArrangement.class, "VerticalArrangement1", thunk(20));
        addToComponents("VerticalArrangement1", Label.class, "Label1", thunk(22));
        addToComponents("VerticalArrangement1", Label.class, "Label2", thunk(24));
        addToComponents("VerticalArrangement1", HorizontalArrangement.class, "HorizontalArrangement1", thunk(27));
        addToComponents("HorizontalArrangement1", Label.class, "Label3", thunk(29));
        addToComponents("HorizontalArrangement1", Label.class, "Label4", thunk(31));
        addToComponents("HorizontalArrangement1", Label.class, "Label5", thunk(33));
        addToComponents("HorizontalArrangement1", Label.class, "Label6", thunk(35));
        addToComponents("HorizontalArrangement1", Label.class, "Label7", thunk(37));
        addToComponents("VerticalArrangement1", HorizontalArrangement.class, "HorizontalArrangement2", thunk(40));
        addToComponents("HorizontalArrangement2", Button.class, "Button1", thunk(42));
        addToComponents("HorizontalArrangement2", Button.class, "Button2", thunk(45));
        addToComponents("VerticalArrangement1", Label.class, "Label8", thunk(47));
        addToComponents("Rating", VerticalArrangement.class, "VerticalArrangement2", thunk(49));
        addToComponents("VerticalArrangement2", AdMob.class, "AdMob1", thunk(51));
        addToComponents("Rating", ActivityStarter.class, "ActivityStarter1", thunk(53));
        addToComponents("Rating", FBInterstitial.class, "FBInterstitial1", thunk(55));
        addToFormDoAfterCreation(thunk(17));
        try {
            for (Object[] component : components) {
                Object container = lookupInFormEnvironment(Symbol.valueOf(component[0].toString()));
                // This needs a public constructor that takes a ComponentContainer.
                Object created = ((Class<?>) component[1]).getConstructor(ComponentContainer.class).newInstance(container);
                addToFormEnvironment(Symbol.valueOf(component[2].toString()), created);
                getClass().getField(component[2].toString()).set(this, created);
            }
            // EventDispatcher routes each registered pair to this form's dispatchEvent.
            for (Object[] event : events) {
                EventDispatcher.registerEventForDelegation(this, event[0].toString(), event[1].toString());
            }
            for (Object[] var : globalVars) {
                // The thunk's result is stored, not the thunk, so later reads see the value
                // computed here.
                addToGlobalVarEnvironment(Symbol.valueOf(var[0].toString()), ((ModuleMethod) var[1]).apply0());
            }
            // This second pass runs setup thunks only after every component and global exists, so
            // a thunk may touch any of them.
            for (Object[] component : components) {
                ((ModuleMethod) component[3]).apply0();
            }
            for (Object thunk : formDoAfterCreation) {
                ((ModuleMethod) thunk).apply0();
            }
        } catch (Throwable e) {
            // Any failure from reflection or a thunk aborts the remaining steps, wrapped in
            // IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    /** Runs the handler of componentName's event, when componentName is bound to this very component. */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // For example, Label2 sent under the name Label1 returns false and runs nothing.
        if (lookupInFormEnvironment(Symbol.valueOf(componentName)) != component) {
            return false;
        }
        try {
            ((ModuleMethod) lookupHandler(componentName, eventName)).apply0();
            return true;
        } catch (Throwable e) {
            // A failing handler is logged and shown as a toast, not thrown. An unbound handler
            // also ends here: the lookup yields Boolean.FALSE and the cast fails.
            processException(e);
            return false;
        }
    }

    /**
     * This rebuilds handler's key, so Button2 and Click find Button2$Click.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(Symbol.valueOf(componentName + "$" + eventName));
    }

    public void androidLogForm(Object message) {
        Log.i("Rating", String.valueOf(message));
    }

    public void sendError(Object message) {
        Toast.makeText(this, String.valueOf(message), Toast.LENGTH_LONG).show();
    }

    public void processException(Object ex) {
        androidLogForm(ex);
        // A Throwable contributes only its message; for example, IllegalStateException("Broken")
        // shows Broken. Any other object is shown as it is.
        sendError(ex instanceof Throwable ? ((Throwable) ex).getMessage() : ex);
    }

    /**
     * The banner's setup leaves it hidden until AdMob1$AdLoaded fires, and the interstitial shows
     * as soon as it loads.
     */
    public Object Rating$Initialize() {
        AdMob1.LoadAd();
        FBInterstitial1.LoadAd();
        return Values.empty;
    }

    public Object AdMob1$AdLoaded() {
        // With an empty AdUnitID no ad arrives, so the banner stays hidden, as the test checks.
        AdMob1.Visible(true);
        return Values.empty;
    }

    public Object Button1$Click() {
        // The cast needs StoreUrl to hold a String. Any other value throws, and dispatchEvent
        // reports it without starting anything.
        ActivityStarter1.DataUri((String) globalVarEnvironment.get(Symbol.valueOf("StoreUrl")));
        ActivityStarter1.StartActivity();
        return Values.empty;
    }

    public Object Button2$Click() {
        finish();
        return Values.empty;
    }

    public Object FBInterstitial1$AdLoaded() {
        FBInterstitial1.ShowAd();
        return Values.empty;
    }

    static Object lambda2() {
        // Appends this app's package name to the store-details prefix.
        return "market://details?id=" + form.getPackageName();
    }

    static Object lambda3() {
        form.Title("Rating");
        return Values.empty;
    }

    static Object lambda4() {
        // From lambda4 to lambda36, each even-numbered lambda just forwards to the next odd one,
        // which does the setting.
        return lambda5();
    }

    static Object lambda5() {
        // The test sees width -2 as a MATCH_PARENT layout width.
        form.VerticalArrangement1.Width(-2);
        return Values.empty;
    }

    static Object lambda6() {
        return lambda7();
    }

    static Object lambda7() {
        form.Label1.Text("Enjoying the app?");
        return Values.empty;
    }

    static Object lambda8() {
        return lambda9();
    }

    static Object lambda9() {
        form.Label2.Text("Give us five stars");
        return Values.empty;
    }

    static Object lambda10() {
        return lambda11();
    }

    static Object lambda11() {
        form.HorizontalArrangement1.Width(-2);
        return Values.empty;
    }

    static Object lambda12() {
        return lambda13();
    }

    static Object lambda13() {
        form.Label3.Text("★");
        return Values.empty;
    }

    static Object lambda14() {
        return lambda15();
    }

    static Object lambda15() {
        form.Label4.Text("★");
        return Values.empty;
    }

    static Object lambda16() {
        return lambda17();
    }

    static Object lambda17() {
        form.Label5.Text("★");
        return Values.empty;
    }

    static Object lambda18() {
        return lambda19();
    }

    static Object lambda19() {
        form.Label6.Text("★");
        return Values.empty;
    }

    static Object lambda20() {
        return lambda21();
    }

    static Object lambda21() {
        form.Label7.Text("★");
        return Values.empty;
    }

    static Object lambda22() {
        return lambda23();
    }

    static Object lambda23() {
        form.HorizontalArrangement2.Width(-2);
        return Values.empty;
    }

    static Object lambda24() {
        return lambda25();
    }

    static Object lambda25() {
        form.Button1.Text("Rate now");
        return Values.empty;
    }

    static Object lambda26() {
        return lambda27();
    }

    static Object lambda27() {
        form.Button2.Text("Later");
        return Values.empty;
    }

    static Object lambda28() {
        return lambda29();
    }

    static Object lambda29() {
        form.Label8.Text("Thank you for your support!");
        return Values.empty;
    }

    static Object lambda30() {
        return lambda31();
    }

    static Object lambda31() {
        form.VerticalArrangement2.Width(-2);
        return Values.empty;
    }

    static Object lambda32() {
        return lambda33();
    }

    static Object lambda33() {
        form.AdMob1.AdUnitID("ca-app-pub-3940256099942544/6300978111");
        // lambda32 replays this setup in the test.
        form.AdMob1.Visible(false);
        return Values.empty;
    }

    static Object lambda34() {
        return lambda35();
    }

    static Object lambda35() {
        // Together with the DataUri set on click, this makes StartActivity open a view intent.
        form.ActivityStarter1.Action("android.intent.action.VIEW");
        return Values.empty;
    }

    static Object lambda36() {
        return lambda37();
    }

    static Object lambda37() {
        form.FBInterstitial1.PlacementID("Rating");
        return Values.empty;
    }
}
