/*
 * Converts an error DTO into Unknown, ApiError or BadRequest, depending on which fields are filled
 * and whether a verdict is found.
 */
package app.spay

import spay.sdk.data.dto.response.SPayErrorDto
import spay.sdk.data.dto.response.findOutCurrentVerdict
import spay.sdk.domain.model.response.ErrorEntity

class SPayErrorMapper : ErrorMapper<SPayErrorDto> {
  override fun map(input: SPayErrorDto): ErrorEntity = toErrorEntity(input)

  companion object {
    @JvmStatic
    fun toErrorEntity(error: SPayErrorDto): ErrorEntity {
      // Empty strings count the same as null for both fields.
      if (error.errorCode.isNullOrEmpty() && error.description.isNullOrEmpty()) {
        return ErrorEntity.Unknown
      } else if (error.errorCode.isNullOrEmpty() || error.findOutCurrentVerdict() == null) {
        // A missing code falls back to "13", and a missing description falls back to an empty
        // string.
        return ErrorEntity.ApiError(error.errorCode ?: "13", error.description ?: "")
      } else {
        val currentVerdict = error.findOutCurrentVerdict()
        return ErrorEntity.BadRequest(error.errorCode, error.description, if (currentVerdict != null) currentVerdict.toModel() else null)
      }
    }
  }
}
