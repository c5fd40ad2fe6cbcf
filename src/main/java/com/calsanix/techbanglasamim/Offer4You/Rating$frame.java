/*
 * Routes calls from Kawa ModuleMethod objects to the Rating form held in $main, picking the target
 * by each method's integer selector. Each arity has two methods. A matchN method checks argument
 * types with instanceof, loads the arguments into the CallContext and returns 0 on success or a
 * negative code. The paired applyN method casts the same arguments, calls the Rating method and
 * wraps its result. Selectors that a method does not handle go to the ModuleBody superclass, so
 * the selector set and type checks in each matchN must agree with its applyN.
 */
package com.calsanix.techbanglasamim.Offer4You;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no state of its own beyond $main. Selectors are grouped by argument count: 1, 3, 5, 10, 11
 * and 12 take one argument, 2, 3, 6, 7, 9 and 14 take two, 8 and 13 take four, and 15 through 56
 * take none.
 */
public class Rating$frame extends ModuleBody {
    /**
     * Every call that reaches a case dereferences this field, so it must point at a Rating before
     * any such call runs. Otherwise that call throws NullPointerException.
     */
    Rating $main;

    /**
     * Runs one-argument calls after match1 has accepted them. Calls whose Rating method returns
     * nothing yield Values.empty, so the caller still gets a value object rather than null.
     */
    public Object apply1(ModuleMethod m, Object x) throws Throwable {
        Object obj;
        switch (m.selector) {
            case 1:
                this.$main.androidLogForm(x);
                obj = Values.empty;
                break;
            case 3:
                Symbol symbol;
                // The cast repeats the instanceof test in match1, so that a direct call without
                // matching first still fails with WrongType.
                try {
                    symbol = (Symbol) x;
                } catch (ClassCastException e) {
                    // WrongType records the procedure name and the 1-based position of the bad
                    // argument, here 1, so the error names the failing parameter.
                    throw new WrongType(e, "lookup-in-form-environment", 1, x);
                }
                obj = this.$main.lookupInFormEnvironment(symbol);
                break;
            case 5:
                try {
                    symbol = (Symbol) x;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, x);
                }
                // Converts the primitive boolean to the shared Boolean constants, because apply
                // methods must return an Object.
                obj = this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                break;
            case 10:
                this.$main.addToFormDoAfterCreation(x);
                obj = Values.empty;
                break;
            case 11:
                this.$main.sendError(x);
                obj = Values.empty;
                break;
            case 12:
                this.$main.processException(x);
                obj = Values.empty;
                break;
            // Unknown selectors go to ModuleBody, which handles any selector this class does not
            // define for this arity.
            default:
                obj = super.apply1(m, x);
                break;
        }
        return obj;
    }

    /**
     * Decides whether a one-argument call can proceed, without running it. On success it saves the
     * argument in ctx.value1, records the method in ctx.proc and sets ctx.pc to the argument
     * count, then returns 0.
     */
    public int match1(ModuleMethod m, Object x, CallContext ctx) {
        switch (m.selector) {
            case 1:
                ctx.value1 = x;
                ctx.proc = m;
                // pc matches the arity, 1 here, just as match2 stores 2, match4 stores 4 and
                // match0 stores 0.
                ctx.pc = 1;
                return 0;
            case 3:
                // Only selectors 3 and 5 need a Symbol, matching the casts in apply1. The other
                // one-argument selectors accept any object.
                if (!(x instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = x;
                ctx.proc = m;
                ctx.pc = 1;
                return 0;
            case 5:
                if (!(x instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = x;
                ctx.proc = m;
                ctx.pc = 1;
                return 0;
            case 10:
                ctx.value1 = x;
                ctx.proc = m;
                ctx.pc = 1;
                return 0;
            case 11:
                ctx.value1 = x;
                ctx.proc = m;
                ctx.pc = 1;
                return 0;
            case 12:
                ctx.value1 = x;
                ctx.proc = m;
                ctx.pc = 1;
                return 0;
            // Falling through keeps selectors defined only for other arities from being claimed
            // here.
            default:
                return super.match1(m, x, ctx);
        }
    }

    /**
     * Runs two-argument calls. Selector 3 is shared with apply1 and calls lookupInFormEnvironment
     * with the extra argument y. The arity chooses which overload runs.
     */
    public Object apply2(ModuleMethod m, Object x, Object y) throws Throwable {
        Object obj;
        switch (m.selector) {
            // Only the first argument is cast. The value y goes to Rating unchanged, whatever its
            // type.
            case 2:
                Symbol symbol;
                try {
                    symbol = (Symbol) x;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, x);
                }
                this.$main.addToFormEnvironment(symbol, y);
                obj = Values.empty;
                break;
            // With two arguments, selector 3 returns whatever lookupInFormEnvironment(symbol, y)
            // returns, instead of the one-argument form used by apply1.
            case 3:
                try {
                    symbol = (Symbol) x;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, x);
                }
                obj = this.$main.lookupInFormEnvironment(symbol, y);
                break;
            case 6:
                try {
                    symbol = (Symbol) x;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, x);
                }
                this.$main.addToGlobalVarEnvironment(symbol, y);
                obj = Values.empty;
                break;
            // Selectors 7, 9 and 14 pass both arguments through uncast, so match2 checks no types
            // for them.
            case 7:
                this.$main.addToEvents(x, y);
                obj = Values.empty;
                break;
            case 9:
                this.$main.addToGlobalVars(x, y);
                obj = Values.empty;
                break;
            case 14:
                obj = this.$main.lookupHandler(x, y);
                break;
            default:
                obj = super.apply2(m, x, y);
                break;
        }
        return obj;
    }

    /**
     * Checks two-argument calls. Only selectors 2, 3 and 6 require x to be a Symbol, and y is
     * never checked. Both values are stored before returning 0.
     */
    public int match2(ModuleMethod m, Object x, Object y, CallContext ctx) {
        switch (m.selector) {
            case 2:
                // The same negative code as in match1 signals that argument 1 has the wrong type.
                // match4 counts the code upward for each later argument.
                if (!(x instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = x;
                ctx.value2 = y;
                ctx.proc = m;
                // Storing 2 tells the caller to read value1 and value2 when it later invokes
                // apply2.
                ctx.pc = 2;
                return 0;
            case 3:
                if (!(x instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = x;
                ctx.value2 = y;
                ctx.proc = m;
                ctx.pc = 2;
                return 0;
            case 6:
                if (!(x instanceof Symbol)) {
                    return -786431;
                }
                ctx.value1 = x;
                ctx.value2 = y;
                ctx.proc = m;
                ctx.pc = 2;
                return 0;
            case 7:
                ctx.value1 = x;
                ctx.value2 = y;
                ctx.proc = m;
                ctx.pc = 2;
                return 0;
            case 9:
                ctx.value1 = x;
                ctx.value2 = y;
                ctx.proc = m;
                ctx.pc = 2;
                return 0;
            case 14:
                ctx.value1 = x;
                ctx.value2 = y;
                ctx.proc = m;
                ctx.pc = 2;
                return 0;
            default:
                return super.match2(m, x, y, ctx);
        }
    }

    /**
     * Runs four-argument calls. Selector 8 forwards all four values uncast, while selector 13
     * turns them into typed event-dispatch parameters.
     */
    public Object apply4(ModuleMethod m, Object x, Object y, Object z, Object z2) throws Throwable {
        Object obj;
        switch (m.selector) {
            case 8:
                this.$main.addToComponents(x, y, z, z2);
                obj = Values.empty;
                break;
            // Each of the four casts has its own WrongType with positions 1 to 4. The first bad
            // argument in order is the one reported.
            case 13:
                Component component;
                try {
                    component = (Component) x;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, x);
                }
                String componentName;
                try {
                    // A null y passes this cast, because casting null never fails. match4 rejects
                    // null here, since instanceof is false for null.
                    componentName = (String) y;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, y);
                }
                String eventName;
                try {
                    eventName = (String) z;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, z);
                }
                Object[] args;
                try {
                    // The last argument must be an actual Object array. A list or other collection
                    // fails the cast.
                    args = (Object[]) z2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, z2);
                }
                // The boolean result of dispatchEvent is boxed into the shared Boolean constants.
                obj = this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                break;
            default:
                obj = super.apply4(m, x, y, z, z2);
                break;
        }
        return obj;
    }

    /**
     * Checks four-argument calls. Selector 8 accepts anything. Selector 13 tests each argument in
     * order and stops at the first failure.
     */
    public int match4(ModuleMethod m, Object x, Object y, Object z, Object z2, CallContext ctx) {
        switch (m.selector) {
            case 8:
                ctx.value1 = x;
                ctx.value2 = y;
                ctx.value3 = z;
                ctx.value4 = z2;
                ctx.proc = m;
                ctx.pc = 4;
                return 0;
            case 13:
                // The return codes count up by argument position. -786431 means argument 1 failed,
                // -786430 argument 2, -786429 argument 3 and -786428 argument 4.
                if (!(x instanceof Component)) {
                    return -786431;
                }
                // Each value slot is filled as soon as its argument passes. On a later failure,
                // earlier slots may already hold values even though the method returns nonzero.
                ctx.value1 = x;
                if (!(y instanceof String)) {
                    return -786430;
                }
                ctx.value2 = y;
                if (!(z instanceof String)) {
                    return -786429;
                }
                ctx.value3 = z;
                // Any array of references passes this test, for example String[], because it is a
                // subtype of Object[]. That matches the cast in apply4.
                if (!(z2 instanceof Object[])) {
                    return -786428;
                }
                ctx.value4 = z2;
                ctx.proc = m;
                // pc is set only after all four checks pass, so a failed match leaves proc and pc
                // as they were.
                ctx.pc = 4;
                return 0;
            default:
                return super.match4(m, x, y, z, z2, ctx);
        }
    }

    /**
     * Runs zero-argument calls for selectors 15 through 56. Most go to static Rating methods, and
     * a few go to instance methods on $main.
     */
    public Object apply0(ModuleMethod m) throws Throwable {
        Object obj;
        switch (m.selector) {
            // The static Rating calls do not use $main, so these cases do not need it set.
            case 15:
                obj = Rating.lambda2();
                break;
            // Selector 16 calls $define on the form and returns Values.empty, since it returns
            // nothing.
            case 16:
                this.$main.$define();
                obj = Values.empty;
                break;
            case 17:
                obj = Rating.lambda3();
                break;
            // Instance calls such as this one return their Rating method's result unchanged.
            case 18:
                obj = this.$main.Rating$Initialize();
                break;
            case 19:
                obj = Rating.lambda4();
                break;
            case 20:
                obj = Rating.lambda5();
                break;
            case 21:
                obj = Rating.lambda6();
                break;
            case 22:
                obj = Rating.lambda7();
                break;
            case 23:
                obj = Rating.lambda8();
                break;
            case 24:
                obj = Rating.lambda9();
                break;
            case 25:
                obj = this.$main.AdMob1$AdLoaded();
                break;
            case 26:
                obj = Rating.lambda10();
                break;
            case 27:
                obj = Rating.lambda11();
                break;
            case 28:
                obj = Rating.lambda12();
                break;
            case 29:
                obj = Rating.lambda13();
                break;
            case 30:
                obj = Rating.lambda14();
                break;
            case 31:
                obj = Rating.lambda15();
                break;
            case 32:
                obj = Rating.lambda16();
                break;
            case 33:
                obj = Rating.lambda17();
                break;
            case 34:
                obj = Rating.lambda18();
                break;
            case 35:
                obj = Rating.lambda19();
                break;
            case 36:
                obj = Rating.lambda20();
                break;
            case 37:
                obj = Rating.lambda21();
                break;
            case 38:
                obj = this.$main.Button1$Click();
                break;
            case 39:
                obj = Rating.lambda22();
                break;
            case 40:
                obj = Rating.lambda23();
                break;
            case 41:
                obj = Rating.lambda24();
                break;
            case 42:
                obj = Rating.lambda25();
                break;
            case 43:
                obj = this.$main.Button2$Click();
                break;
            case 44:
                obj = Rating.lambda26();
                break;
            case 45:
                obj = Rating.lambda27();
                break;
            case 46:
                obj = Rating.lambda28();
                break;
            case 47:
                obj = Rating.lambda29();
                break;
            case 48:
                obj = Rating.lambda30();
                break;
            case 49:
                obj = Rating.lambda31();
                break;
            case 50:
                obj = Rating.lambda32();
                break;
            case 51:
                obj = Rating.lambda33();
                break;
            case 52:
                obj = Rating.lambda34();
                break;
            case 53:
                obj = Rating.lambda35();
                break;
            case 54:
                obj = Rating.lambda36();
                break;
            case 55:
                obj = Rating.lambda37();
                break;
            case 56:
                obj = this.$main.FBInterstitial1$AdLoaded();
                break;
            // Any selector outside 15 to 56 is left to ModuleBody's zero-argument handling.
            default:
                obj = super.apply0(m);
                break;
        }
        return obj;
    }

    /**
     * Accepts every zero-argument selector from 15 to 56 without any type check, since there are
     * no arguments to test. It only records the method and an argument count of 0.
     */
    public int match0(ModuleMethod m, CallContext ctx) {
        switch (m.selector) {
            case 15:
                ctx.proc = m;
                // With pc 0, no value slots are read when the call is later applied.
                ctx.pc = 0;
                return 0;
            case 16:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 17:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 18:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 19:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 20:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 21:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 22:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 23:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 24:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 25:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 26:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 27:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 28:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 29:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 30:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 31:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 32:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 33:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 34:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 35:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 36:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 37:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 38:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 39:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 40:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 41:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 42:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 43:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 44:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 45:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 46:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 47:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 48:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 49:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 50:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 51:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 52:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 53:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 54:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 55:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            case 56:
                ctx.proc = m;
                ctx.pc = 0;
                return 0;
            // A selector from 15 to 56 must also be added to apply0. Otherwise it matches here but
            // reaches super.apply0 when run.
            default:
                return super.match0(m, ctx);
        }
    }
}
