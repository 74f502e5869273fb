package serialization;

import containers.DescriptorContext;

import types.KotlinType;

import proto.MemberProto;

public interface Evaluator extends Loader {
    /**
     * Adds value evaluation to Loader; suspend members use evaluateSuspend instead.
     */
    Object evaluate(DescriptorContext valueContext, MemberProto proto, KotlinType type);
    Object evaluateSuspend(DescriptorContext valueContext, MemberProto proto, KotlinType type);
}
