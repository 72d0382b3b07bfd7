package rx

/**
 * A subject that only completes (or fails): completing it releases every subscriber waiting on it.
 */
typealias CompletionSubject = io.reactivex.subjects.CompletableSubject
