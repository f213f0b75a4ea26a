/*
 * Carries the rejected assessment status, possibly null, in its message.
 */
package galredex.lib.exceptions

class InvalidAssessmentStatusException(assessmentStatus: String?)
    : RuntimeException("Invalid assessment status: " + assessmentStatus)
