/*
 * Carries a server error message together with its list of error entries.
 */
package app.errors

import com.dravanex.model.server.responses.ErrorResponse

class ApiErrorException(
    override val message: String?,
    val errors: ArrayList<ErrorResponse.Errors>
) : Exception(message)
