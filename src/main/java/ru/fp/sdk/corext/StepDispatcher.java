package ru.fp.sdk.corext;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Передаёт значения потока в DeviceInfoRepository в зависимости от шага
 */
public final class StepDispatcher implements FlowCollector {

    public final int step;
    public final DeviceInfoRepository owner;

    /**
     * Конструктор
     * @param owner {@link DeviceInfoRepository} получатель значений
     * @param step номер обработчика
     */
    public StepDispatcher(DeviceInfoRepository owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    /**
     * Передаёт значение обработчику, выбранному по step
     * @param boolValue {@link Object} полученное значение
     * @return {@link Object} UnitValue.INSTANCE или признак приостановки
     */
    @Override
    public final Object emit(Object boolValue, Continuation cont) {
        // Only step 1 reads the value. Step 0 and every other step, negatives included, ignore it.
        switch (this.step) {
            case 0: {
                Object result = DeviceInfoRepository.onTrigger(this.owner, cont);
                // COROUTINE_SUSPENDED is passed up unchanged so the collector suspends. Any other
                // result is replaced by UnitValue.INSTANCE.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                // The value must be a non-null Boolean. Any other type throws ClassCastException,
                // and null throws NullPointerException on unboxing.
                boolean flag = (Boolean) boolValue;
                Object result = DeviceInfoRepository.onFlag(this.owner, flag, cont);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Object result = DeviceInfoRepository.onFlagChanged(this.owner, cont);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
