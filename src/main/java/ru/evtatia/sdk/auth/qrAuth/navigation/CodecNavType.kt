/*
 * Converts navigation arguments of several model types to and from JSON text, choosing the
 * serializer from the integer typeIndex fixed at construction. Each of the four NavType overrides
 * is a when over the same index, so index 2 means a nullable Account in get, put, parseValue and
 * serializeAsValue alike, and any index outside 0 to 27 falls to ApplicationInfo. put and get
 * carry the JSON in a Bundle string entry. serializeAsValue percent-encodes the same JSON with
 * Uri.encode for a route, and parseValue runs decodeUriPart on the incoming text before decoding
 * it. The only state is the codec and typeIndex, both set once in a constructor and never
 * reassigned.
 */
package ru.evtatia.sdk.auth.qrAuth.navigation

import android.net.Uri
import android.os.Bundle
import androidx.navigation.NavType
import codec.JsonCodec
import components.FinishingComponents
import datetime.deserializeOffsetDateTime
import ru.evtatia.sdk.auth.api.account.model.UserAccount
import ru.evtatia.sdk.auth.api.account.socialAccount.model.BindSocialAccountResult
import ru.evtatia.sdk.auth.api.deserializer.WrappedOffsetDateTime
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.ApplicationInfo
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.ProcessError
import ru.evtatia.sdk.kassa.payments.model.mapper.NullableSerializers
import serializers.ValueSerializer
import uri.decodeUriPart

/**
 * Navigation argument type that stores its value as a JSON string;
 * [typeIndex] selects the serializer used for it.
 */
class CodecNavType : NavType<Any?> {

    /**
     * Shared by all four overrides, so a value written by put or serializeAsValue is read back by
     * get or parseValue with the same codec instance.
     */
    val codec: JsonCodec
    /**
     * Selects one branch in every when below. Values 0 to 27 map to specific serializers, and any
     * other value, such as 28 or -1, selects the ApplicationInfo branch. The mapping is
     * positional, so renumbering a case changes the type used for that index in all four methods.
     */
    val typeIndex: Int

    /**
     * Passes true as NavType's isNullableAllowed, so the navigation library accepts null for
     * arguments of this type.
     */
    constructor(codec: JsonCodec, typeIndex: Int) : super(true) {
        this.typeIndex = typeIndex
        this.codec = codec
    }

    // The flag only selects this overload; the resulting type never allows null.
    constructor(codec: JsonCodec, typeIndex: Int, notNullable: Boolean) : super(false) {
        this.typeIndex = typeIndex
        this.codec = codec
    }

    /**
     * Fetches the stored text through FinishingComponents.readString, passing key twice, and
     * returns null without decoding when that yields null. Otherwise it decodes the text with the
     * serializer chosen by typeIndex. Every non-timestamp branch here decodes through a
     * NullableSerializers.nullable wrapper, even for indexes whose put encodes without that
     * wrapper.
     */
    override fun get(
        bundle: Bundle,
        key: String
    ): Any? {
        return when (typeIndex) {
            // Index 0 reads back the Failure JSON written by put's branch 0. A missing string
            // stops at ?.let and yields null.
            0 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(Failure.serializer())
                )
            }
            // Timestamp indexes 1, 3, 4, 5, 7, 12, 13, 14, 17 to 20, 22 to 24 and 26 are all read
            // through deserializeOffsetDateTime with the shared codec. This holds whether put
            // wrote them with the bare or the nullable WrappedOffsetDateTime serializer.
            1 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            2 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(Account.serializer())
                )
            }
            // put writes index 3 with the bare WrappedOffsetDateTime serializer, yet it is read
            // here the same way as index 1. parseValue, by contrast, decodes index 3 directly with
            // that serializer.
            3 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            4 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            5 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            // Index 6 wraps the Account serializer in ValueSerializer with argument 0, matching
            // put and serializeAsValue for this index. put encodes it without the nullable
            // wrapper, while this read adds one.
            6 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(
                        ValueSerializer(Account.serializer(), 0)
                    )
                )
            }
            7 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            // Index 8 holds a ProcessError. put, parseValue and serializeAsValue use the bare
            // serializer, and only this read adds the nullable wrapper.
            8 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(ProcessError.serializer())
                )
            }
            9 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(UserAccount.serializer())
                )
            }
            // Indexes 10 and 15 are handled identically in all four methods, both as
            // ValueSerializer over CountryCallingCode with argument 0. Indexes 11 and 16 are
            // likewise identical, using the nullable CountryCallingCode serializer. Editing one
            // index of a pair leaves the other unchanged.
            10 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(
                        ValueSerializer(
                            CountryCallingCode.serializer(),
                            0
                        )
                    )
                )
            }
            11 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(CountryCallingCode.serializer())
                )
            }
            12 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            13 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            14 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            15 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(
                        ValueSerializer(
                            CountryCallingCode.serializer(),
                            0
                        )
                    )
                )
            }
            16 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(CountryCallingCode.serializer())
                )
            }
            17 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            18 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            19 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            20 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            // Index 21 repeats index 2's nullable Account handling in every method.
            21 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(Account.serializer())
                )
            }
            22 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            23 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            24 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            // Index 25 matches index 6 in all four methods, including the missing nullable wrapper
            // in put, parseValue and serializeAsValue.
            25 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(ValueSerializer(Account.serializer(), 0))
                )
            }
            26 -> FinishingComponents.readString(bundle, key, key)?.let {
                WrappedOffsetDateTime.deserializeOffsetDateTime(codec, it)
            }
            // Index 27 carries a BindSocialAccountResult and uses the nullable wrapper in every
            // method.
            27 -> FinishingComponents.readString(bundle, key, key)?.let {
                codec.decode(
                    it,
                    NullableSerializers.nullable(BindSocialAccountResult.serializer())
                )
            }
            else -> FinishingComponents.readString(bundle, key, key)?.let {
                // This is the fallback for every index outside 0 to 27: with typeIndex 28 or -1,
                // the stored JSON is read as a nullable ApplicationInfo. put, parseValue and
                // serializeAsValue fall back to the same type.
                codec.decode(
                    it,
                    NullableSerializers.nullable(ApplicationInfo.serializer())
                )
            }
        }
    }

    /**
     * Encodes value with the serializer chosen by typeIndex and stores the JSON with
     * bundle.putString under key, which get later reads through readString with the same key. Some
     * indexes encode with the NullableSerializers.nullable wrapper and others with the bare
     * serializer. serializeAsValue makes the same choice for each index, so the bundle JSON and
     * the route JSON match before Uri.encode.
     */
    override fun put(
        bundle: Bundle,
        key: String,
        value: Any?
    ) {
        when (typeIndex) {
            // Every branch writes a string entry with putString, so the bundle holds JSON text
            // rather than a parcelable object for any typeIndex.
            0 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(Failure.serializer()),
                    value
                )
            )
            // Indexes 1, 7, 12, 13, 17, 18, 20 and 26 encode timestamps through the nullable
            // wrapper. These are exactly the indexes that parseValue reads with
            // deserializeOffsetDateTime.
            1 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            2 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(Account.serializer()),
                    value
                )
            )
            // Indexes 3, 4, 5, 14, 19, 22, 23 and 24 encode with the bare WrappedOffsetDateTime
            // serializer. parseValue decodes these same indexes with that serializer directly.
            3 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            4 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            5 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            // Index 6, like 25, goes through ValueSerializer with argument 0 around the Account
            // serializer, with no nullable wrapper.
            6 -> bundle.putString(
                key,
                codec.encode(ValueSerializer(Account.serializer(), 0), value)
            )
            7 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            // Index 8 is encoded with the bare ProcessError serializer, the same one parseValue
            // decodes with.
            8 -> bundle.putString(key, codec.encode(ProcessError.serializer(), value))
            9 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(UserAccount.serializer()),
                    value
                )
            )
            // Index 10, like 15, encodes through ValueSerializer over CountryCallingCode with
            // argument 0, without the nullable wrapper used by 11 and 16.
            10 -> bundle.putString(
                key,
                codec.encode(ValueSerializer(CountryCallingCode.serializer(), 0), value)
            )
            11 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(CountryCallingCode.serializer()),
                    value
                )
            )
            12 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            13 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            14 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            15 -> bundle.putString(
                key,
                codec.encode(ValueSerializer(CountryCallingCode.serializer(), 0), value)
            )
            16 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(CountryCallingCode.serializer()),
                    value
                )
            )
            17 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            18 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            19 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            20 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            21 -> bundle.putString(
                key,
                codec.encode(NullableSerializers.nullable(Account.serializer()), value)
            )
            22 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            23 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            24 -> bundle.putString(
                key,
                codec.encode(WrappedOffsetDateTime.serializer(), value)
            )
            25 -> bundle.putString(
                key,
                codec.encode(ValueSerializer(Account.serializer(), 0), value)
            )
            26 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                    value
                )
            )
            27 -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(BindSocialAccountResult.serializer()),
                    value
                )
            )
            else -> bundle.putString(
                key,
                codec.encode(
                    NullableSerializers.nullable(ApplicationInfo.serializer()),
                    value
                )
            )
        }
    }

    /**
     * Decodes an argument string taken from a route. Each branch first runs decodeUriPart on value
     * with the codec, then decodes the JSON with the serializer that serializeAsValue used for the
     * same index. Unlike get, there is no null short-circuit, since value is non-null. For
     * timestamp indexes, the branch depends on how the index is written: deserializeOffsetDateTime
     * for nullable ones and a plain codec.decode for the rest.
     */
    override fun parseValue(value: String): Any? {
        return when (typeIndex) {
            0 -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(Failure.serializer())
            )
            // Index 1 is written with the nullable timestamp serializer, so it reads through
            // deserializeOffsetDateTime rather than codec.decode.
            1 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            2 -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(Account.serializer())
            )
            // Round trip for index 3: serializeAsValue yields
            // Uri.encode(codec.encode(WrappedOffsetDateTime.serializer(), value)). This branch
            // then runs decodeUriPart and codec.decode with the same bare serializer, so unlike
            // get's branch 3, the result does not pass through deserializeOffsetDateTime.
            3 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            4 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            5 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            // Indexes 6 and 25 decode with the bare ValueSerializer, the same serializer that put
            // and serializeAsValue encode with, while get adds the nullable wrapper.
            6 -> codec.decode(
                value.decodeUriPart(codec),
                ValueSerializer(Account.serializer(), 0)
            )
            7 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            // Index 8 decodes with the bare ProcessError serializer, matching the writers. Only
            // get's branch 8 differs.
            8 -> codec.decode(
                value.decodeUriPart(codec),
                ProcessError.serializer()
            )
            9 -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(UserAccount.serializer())
            )
            10 -> codec.decode(
                value.decodeUriPart(codec),
                ValueSerializer(CountryCallingCode.serializer(), 0)
            )
            11 -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(CountryCallingCode.serializer())
            )
            12 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            13 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            14 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            15 -> codec.decode(
                value.decodeUriPart(codec),
                ValueSerializer(CountryCallingCode.serializer(), 0)
            )
            16 -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(CountryCallingCode.serializer())
            )
            17 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            18 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            19 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            20 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            21 -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(Account.serializer())
            )
            22 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            23 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            24 -> codec.decode(
                value.decodeUriPart(codec),
                WrappedOffsetDateTime.serializer()
            )
            25 -> codec.decode(
                value.decodeUriPart(codec),
                ValueSerializer(Account.serializer(), 0)
            )
            26 -> WrappedOffsetDateTime.deserializeOffsetDateTime(codec, value.decodeUriPart(codec))
            // Index 27 and the fallback keep the nullable wrapper here too, so parseValue and get
            // use the same serializer for them.
            27 -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(BindSocialAccountResult.serializer())
            )
            else -> codec.decode(
                value.decodeUriPart(codec),
                NullableSerializers.nullable(ApplicationInfo.serializer())
            )
        }
    }

    /**
     * Produces the route form of an argument. It takes the JSON from codec.encode with the index's
     * serializer and passes it through Android's Uri.encode, which percent-encodes characters such
     * as braces, quotes and slashes so the text fits in a route segment. The serializers for each
     * index are the same as in put, so only the Uri.encode step differs.
     */
    override fun serializeAsValue(value: Any?): String {
        return when (typeIndex) {
            0 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(Failure.serializer()),
                        value
                    )
                )
            }
            1 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            2 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(Account.serializer()),
                        value
                    )
                )
            }
            // These bare-serializer timestamp indexes (3, 4, 5, 14, 19, 22, 23, 24) are the ones
            // parseValue decodes with codec.decode rather than deserializeOffsetDateTime.
            3 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            4 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            5 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            6 -> {
                Uri.encode(
                    codec.encode(
                        ValueSerializer(Account.serializer(), 0),
                        value
                    )
                )
            }
            7 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            // Index 8 encodes with the bare ProcessError serializer, matching put and parseValue.
            8 -> {
                Uri.encode(
                    codec.encode(ProcessError.serializer(), value)
                )
            }
            9 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(UserAccount.serializer()),
                        value
                    )
                )
            }
            10 -> {
                Uri.encode(
                    codec.encode(ValueSerializer(CountryCallingCode.serializer(), 0), value)
                )
            }
            11 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(CountryCallingCode.serializer()),
                        value
                    )
                )
            }
            12 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            13 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            14 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            15 -> {
                Uri.encode(
                    codec.encode(ValueSerializer(CountryCallingCode.serializer(), 0), value)
                )
            }
            16 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(CountryCallingCode.serializer()),
                        value
                    )
                )
            }
            17 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            18 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            19 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            20 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            21 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(Account.serializer()),
                        value
                    )
                )
            }
            22 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            23 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            24 -> {
                Uri.encode(
                    codec.encode(WrappedOffsetDateTime.serializer(), value)
                )
            }
            25 -> {
                Uri.encode(
                    codec.encode(
                        ValueSerializer(Account.serializer(), 0),
                        value
                    )
                )
            }
            26 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(WrappedOffsetDateTime.serializer()),
                        value
                    )
                )
            }
            27 -> {
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(BindSocialAccountResult.serializer()),
                        value
                    )
                )
            }
            else -> {
                // Any typeIndex above 27 or below 0 encodes as a nullable ApplicationInfo,
                // matching the fallback in the other three methods.
                Uri.encode(
                    codec.encode(
                        NullableSerializers.nullable(ApplicationInfo.serializer()),
                        value
                    )
                )
            }
        }
    }
}
