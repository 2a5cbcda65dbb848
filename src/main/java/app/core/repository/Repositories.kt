/*
 * Keeps one shared PartnerRepository; @JvmField lets Java read it as a static field.
 */
package app.core.repository

object Repositories {
    @JvmField
    val partners = PartnerRepository()
}
