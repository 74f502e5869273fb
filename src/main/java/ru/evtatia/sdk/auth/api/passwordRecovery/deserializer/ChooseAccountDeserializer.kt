/*
 * Gson deserializer that picks the concrete choose-account response by the shape of the JSON.
 * Objects carrying an error member become the error response and all others become the success
 * response, each then bound through the deserialization context.
 */
package ru.evtatia.sdk.auth.api.passwordRecovery.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountErrorResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountResponse
import ru.evtatia.sdk.auth.api.passwordRecovery.method.PasswordRecoveryChooseAccountSuccessResponse

internal class ChooseAccountDeserializer : JsonDeserializer<PasswordRecoveryChooseAccountResponse> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): PasswordRecoveryChooseAccountResponse {
        // asJsonObject throws if the element is not a JSON object, such as an array or a
        // primitive.
        val jsonObject = json.asJsonObject
        // An "error" member marks a failed response
        return if (jsonObject.has("error")) {
            context.deserialize(
                jsonObject,
                PasswordRecoveryChooseAccountErrorResponse::class.java
            )
        } else {
            // An empty object also lands here, since only the presence of error is tested.
            context.deserialize(
                jsonObject,
                PasswordRecoveryChooseAccountSuccessResponse::class.java
            )
        }
    }
}
