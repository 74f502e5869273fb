/*
 * Runs a NoticeEvent against a NoticeService as a two-argument suspend function. invoke makes a
 * fresh copy with the same variant and service, stores the event in it and runs invokeSuspend on
 * the copy at once. create does the same copy-and-store step for coroutine builders that start
 * through it. invokeSuspend rethrows a failed Result it is resumed with, otherwise hands the event
 * to dispatchTo on the shared service, and returns Unit without ever suspending. All variants, 0
 * through 20, do the same work, so the variant is only carried from copy to copy.
 */
package ru.evtatia.sdk.auth.acceptTerms.presentation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import notice.NoticeEvent;
import notice.NoticeService;

import kotlin.ResultKt;

/**
 * Each instance is a single-use coroutine frame. The object that create or invoke is called on
 * acts as a template: its variant and service are copied into the new frame, and its own event
 * field is not read.
 */
public final class TermsLoadingLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set from the first argument of create or invoke. create stores it as a plain Object and does
     * not check it. invoke casts it to NoticeEvent when storing it. invokeSuspend casts it again
     * before dispatching, so an object of the wrong type fails with ClassCastException at one of
     * those two points.
     */
    public Object event;
    // Selects which of the merged lambda bodies this instance stands for.
    public final int variant;
    /**
     * Passed unchanged into every copy, so all frames made from one template dispatch to the same
     * service instance.
     */
    public final NoticeService noticeService;

    /**
     * The arity of 2 given to SuspendLambda matches Function2: one event argument plus the
     * completion continuation, which invoke receives as its second argument.
     */
    public TermsLoadingLambda(NoticeService noticeService, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.noticeService = noticeService;
    }

    /**
     * Returns a new frame instead of reusing this one, so one template can start many independent
     * runs. The completion passed in becomes the new frame's parent continuation, and obj becomes
     * its event.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The cases differ only in the variant they pass on. For example, a template with variant
        // 3 yields a frame with variant 3 and event set to obj.
        switch (this.variant) {
            // Same copy step as every other case, keeping variant 0 for the new frame.
            case 0:
                TermsLoadingLambda termsLoadingLambda = new TermsLoadingLambda(this.noticeService, continuation, 0);
                termsLoadingLambda.event = obj;
                return termsLoadingLambda;
            case 1:
                TermsLoadingLambda termsLoadingLambda2 = new TermsLoadingLambda(this.noticeService, continuation, 1);
                termsLoadingLambda2.event = obj;
                return termsLoadingLambda2;
            case 2:
                TermsLoadingLambda termsLoadingLambda3 = new TermsLoadingLambda(this.noticeService, continuation, 2);
                termsLoadingLambda3.event = obj;
                return termsLoadingLambda3;
            case 3:
                TermsLoadingLambda termsLoadingLambda4 = new TermsLoadingLambda(this.noticeService, continuation, 3);
                termsLoadingLambda4.event = obj;
                return termsLoadingLambda4;
            case 4:
                TermsLoadingLambda termsLoadingLambda5 = new TermsLoadingLambda(this.noticeService, continuation, 4);
                termsLoadingLambda5.event = obj;
                return termsLoadingLambda5;
            case 5:
                TermsLoadingLambda termsLoadingLambda6 = new TermsLoadingLambda(this.noticeService, continuation, 5);
                termsLoadingLambda6.event = obj;
                return termsLoadingLambda6;
            case 6:
                TermsLoadingLambda termsLoadingLambda7 = new TermsLoadingLambda(this.noticeService, continuation, 6);
                termsLoadingLambda7.event = obj;
                return termsLoadingLambda7;
            case 7:
                TermsLoadingLambda termsLoadingLambda8 = new TermsLoadingLambda(this.noticeService, continuation, 7);
                termsLoadingLambda8.event = obj;
                return termsLoadingLambda8;
            case 8:
                TermsLoadingLambda termsLoadingLambda9 = new TermsLoadingLambda(this.noticeService, continuation, 8);
                termsLoadingLambda9.event = obj;
                return termsLoadingLambda9;
            case 9:
                TermsLoadingLambda termsLoadingLambda10 = new TermsLoadingLambda(this.noticeService, continuation, 9);
                termsLoadingLambda10.event = obj;
                return termsLoadingLambda10;
            // Variants 10 to 19 follow the same pattern. A template with variant 12 always yields
            // a variant 12 frame holding the new event.
            case 10:
                TermsLoadingLambda termsLoadingLambda11 = new TermsLoadingLambda(this.noticeService, continuation, 10);
                termsLoadingLambda11.event = obj;
                return termsLoadingLambda11;
            case 11:
                TermsLoadingLambda termsLoadingLambda12 = new TermsLoadingLambda(this.noticeService, continuation, 11);
                termsLoadingLambda12.event = obj;
                return termsLoadingLambda12;
            case 12:
                TermsLoadingLambda termsLoadingLambda13 = new TermsLoadingLambda(this.noticeService, continuation, 12);
                termsLoadingLambda13.event = obj;
                return termsLoadingLambda13;
            case 13:
                TermsLoadingLambda termsLoadingLambda14 = new TermsLoadingLambda(this.noticeService, continuation, 13);
                termsLoadingLambda14.event = obj;
                return termsLoadingLambda14;
            case 14:
                TermsLoadingLambda termsLoadingLambda15 = new TermsLoadingLambda(this.noticeService, continuation, 14);
                termsLoadingLambda15.event = obj;
                return termsLoadingLambda15;
            case 15:
                TermsLoadingLambda termsLoadingLambda16 = new TermsLoadingLambda(this.noticeService, continuation, 15);
                termsLoadingLambda16.event = obj;
                return termsLoadingLambda16;
            case 16:
                TermsLoadingLambda termsLoadingLambda17 = new TermsLoadingLambda(this.noticeService, continuation, 16);
                termsLoadingLambda17.event = obj;
                return termsLoadingLambda17;
            case 17:
                TermsLoadingLambda termsLoadingLambda18 = new TermsLoadingLambda(this.noticeService, continuation, 17);
                termsLoadingLambda18.event = obj;
                return termsLoadingLambda18;
            case 18:
                TermsLoadingLambda termsLoadingLambda19 = new TermsLoadingLambda(this.noticeService, continuation, 18);
                termsLoadingLambda19.event = obj;
                return termsLoadingLambda19;
            case 19:
                TermsLoadingLambda termsLoadingLambda20 = new TermsLoadingLambda(this.noticeService, continuation, 19);
                termsLoadingLambda20.event = obj;
                return termsLoadingLambda20;
            // Reached for variant 20 and for any value outside 0 to 19, negative or larger alike.
            // The copy always gets 20, so a template with variant 25 produces frames with variant
            // 20. Nothing observable changes, because every variant runs the same body.
            default:
                TermsLoadingLambda termsLoadingLambda21 = new TermsLoadingLambda(this.noticeService, continuation, 20);
                termsLoadingLambda21.event = obj;
                return termsLoadingLambda21;
        }
    }

    /**
     * The entry point when this object is called as a plain Function2: obj is the event and obj2
     * is the caller's continuation. It builds the frame directly instead of going through create,
     * then runs its body on the calling thread before returning.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The casts of obj2 to Continuation and obj to NoticeEvent happen before any
                // dispatch, so an argument of the wrong type throws here and nothing reaches the
                // service.
                TermsLoadingLambda termsLoadingLambda = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 0);
                termsLoadingLambda.event = (NoticeEvent) obj;
                Unit unit = Unit.INSTANCE;
                // Resuming with Unit, a successful value, makes throwOnFailure in invokeSuspend do
                // nothing, so the event is always dispatched on this path unless dispatchTo itself
                // throws.
                termsLoadingLambda.invokeSuspend(unit);
                // The value returned by invokeSuspend is discarded. That method always returns
                // Unit, so returning Unit here gives the caller the same value.
                return unit;
            case 1:
                TermsLoadingLambda termsLoadingLambda2 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 1);
                termsLoadingLambda2.event = (NoticeEvent) obj;
                Unit unit2 = Unit.INSTANCE;
                termsLoadingLambda2.invokeSuspend(unit2);
                return unit2;
            case 2:
                TermsLoadingLambda termsLoadingLambda3 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 2);
                termsLoadingLambda3.event = (NoticeEvent) obj;
                Unit unit3 = Unit.INSTANCE;
                termsLoadingLambda3.invokeSuspend(unit3);
                return unit3;
            case 3:
                TermsLoadingLambda termsLoadingLambda4 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 3);
                termsLoadingLambda4.event = (NoticeEvent) obj;
                Unit unit4 = Unit.INSTANCE;
                termsLoadingLambda4.invokeSuspend(unit4);
                return unit4;
            case 4:
                TermsLoadingLambda termsLoadingLambda5 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 4);
                termsLoadingLambda5.event = (NoticeEvent) obj;
                Unit unit5 = Unit.INSTANCE;
                termsLoadingLambda5.invokeSuspend(unit5);
                return unit5;
            case 5:
                TermsLoadingLambda termsLoadingLambda6 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 5);
                termsLoadingLambda6.event = (NoticeEvent) obj;
                Unit unit6 = Unit.INSTANCE;
                termsLoadingLambda6.invokeSuspend(unit6);
                return unit6;
            case 6:
                TermsLoadingLambda termsLoadingLambda7 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 6);
                termsLoadingLambda7.event = (NoticeEvent) obj;
                Unit unit7 = Unit.INSTANCE;
                termsLoadingLambda7.invokeSuspend(unit7);
                return unit7;
            case 7:
                TermsLoadingLambda termsLoadingLambda8 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 7);
                termsLoadingLambda8.event = (NoticeEvent) obj;
                Unit unit8 = Unit.INSTANCE;
                termsLoadingLambda8.invokeSuspend(unit8);
                return unit8;
            case 8:
                TermsLoadingLambda termsLoadingLambda9 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 8);
                termsLoadingLambda9.event = (NoticeEvent) obj;
                Unit unit9 = Unit.INSTANCE;
                termsLoadingLambda9.invokeSuspend(unit9);
                return unit9;
            case 9:
                TermsLoadingLambda termsLoadingLambda10 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 9);
                termsLoadingLambda10.event = (NoticeEvent) obj;
                Unit unit10 = Unit.INSTANCE;
                termsLoadingLambda10.invokeSuspend(unit10);
                return unit10;
            // Variant 10 behaves exactly like variant 0: construct, store the cast event, run at
            // once, return Unit.
            case 10:
                TermsLoadingLambda termsLoadingLambda11 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 10);
                termsLoadingLambda11.event = (NoticeEvent) obj;
                Unit unit11 = Unit.INSTANCE;
                termsLoadingLambda11.invokeSuspend(unit11);
                return unit11;
            case 11:
                TermsLoadingLambda termsLoadingLambda12 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 11);
                termsLoadingLambda12.event = (NoticeEvent) obj;
                Unit unit12 = Unit.INSTANCE;
                termsLoadingLambda12.invokeSuspend(unit12);
                return unit12;
            case 12:
                TermsLoadingLambda termsLoadingLambda13 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 12);
                termsLoadingLambda13.event = (NoticeEvent) obj;
                Unit unit13 = Unit.INSTANCE;
                termsLoadingLambda13.invokeSuspend(unit13);
                return unit13;
            case 13:
                TermsLoadingLambda termsLoadingLambda14 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 13);
                termsLoadingLambda14.event = (NoticeEvent) obj;
                Unit unit14 = Unit.INSTANCE;
                termsLoadingLambda14.invokeSuspend(unit14);
                return unit14;
            case 14:
                TermsLoadingLambda termsLoadingLambda15 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 14);
                termsLoadingLambda15.event = (NoticeEvent) obj;
                Unit unit15 = Unit.INSTANCE;
                termsLoadingLambda15.invokeSuspend(unit15);
                return unit15;
            case 15:
                TermsLoadingLambda termsLoadingLambda16 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 15);
                termsLoadingLambda16.event = (NoticeEvent) obj;
                Unit unit16 = Unit.INSTANCE;
                termsLoadingLambda16.invokeSuspend(unit16);
                return unit16;
            case 16:
                TermsLoadingLambda termsLoadingLambda17 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 16);
                termsLoadingLambda17.event = (NoticeEvent) obj;
                Unit unit17 = Unit.INSTANCE;
                termsLoadingLambda17.invokeSuspend(unit17);
                return unit17;
            case 17:
                TermsLoadingLambda termsLoadingLambda18 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 17);
                termsLoadingLambda18.event = (NoticeEvent) obj;
                Unit unit18 = Unit.INSTANCE;
                termsLoadingLambda18.invokeSuspend(unit18);
                return unit18;
            case 18:
                TermsLoadingLambda termsLoadingLambda19 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 18);
                termsLoadingLambda19.event = (NoticeEvent) obj;
                Unit unit19 = Unit.INSTANCE;
                termsLoadingLambda19.invokeSuspend(unit19);
                return unit19;
            case 19:
                TermsLoadingLambda termsLoadingLambda20 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 19);
                termsLoadingLambda20.event = (NoticeEvent) obj;
                Unit unit20 = Unit.INSTANCE;
                termsLoadingLambda20.invokeSuspend(unit20);
                return unit20;
            // Same mapping as in create: any variant outside 0 to 19 builds a frame with variant
            // 20. For example, an invoke on a template with variant -1 runs a variant 20 frame.
            default:
                TermsLoadingLambda termsLoadingLambda21 = new TermsLoadingLambda(this.noticeService, (Continuation) obj2, 20);
                termsLoadingLambda21.event = (NoticeEvent) obj;
                Unit unit21 = Unit.INSTANCE;
                termsLoadingLambda21.invokeSuspend(unit21);
                return unit21;
        }
    }

    /**
     * Runs this frame's body. obj is the value the frame is resumed with; it is Unit when started
     * from invoke. Each branch first checks obj, then dispatches the stored event. The method
     * returns Unit on every path, so callers never get the suspension marker from it and the
     * coroutine finishes on its first run.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Read once before the switch; every branch dispatches to this same service.
        NoticeService noticeService = this.noticeService;
        switch (this.variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // If obj is a failed Result, its exception is rethrown here, before the event is
                // touched, so the service never sees the event. A successful value passes through
                // unchanged.
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 3:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 6:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 7:
                CoroutineSingletons coroutineSingletons8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 8:
                CoroutineSingletons coroutineSingletons9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 9:
                CoroutineSingletons coroutineSingletons10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            // Variant 10 repeats the check-then-dispatch sequence of variant 0. The event must
            // already be set, because the cast applies to whatever create or invoke stored.
            case 10:
                CoroutineSingletons coroutineSingletons11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 11:
                CoroutineSingletons coroutineSingletons12 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 12:
                CoroutineSingletons coroutineSingletons13 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 13:
                CoroutineSingletons coroutineSingletons14 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 14:
                CoroutineSingletons coroutineSingletons15 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 15:
                CoroutineSingletons coroutineSingletons16 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 16:
                CoroutineSingletons coroutineSingletons17 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 17:
                CoroutineSingletons coroutineSingletons18 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 18:
                CoroutineSingletons coroutineSingletons19 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            case 19:
                CoroutineSingletons coroutineSingletons20 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
            // Handles variant 20 and any value outside 0 to 19. Its body matches every other case,
            // so the normalisation done in create and invoke has no effect on what gets
            // dispatched.
            default:
                CoroutineSingletons coroutineSingletons21 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                ((NoticeEvent) this.event).dispatchTo(noticeService);
                break;
        }
        // Reached only when dispatchTo returns normally. Any exception from throwOnFailure or
        // dispatchTo propagates instead, which fails the coroutine rather than completing it with
        // Unit.
        return unit;
    }
}
