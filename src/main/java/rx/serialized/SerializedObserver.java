package rx.serialized;

import mg.a_2;
import mg.f_2;

import vf.p_2;

import yf.b_2;

/**
 * Wraps an Observer and serializes the onNext, onError and
 * onComplete signals.
 *
 * @param <T> the consumed and emitted element type
 */
public final class SerializedObserver<T> implements p_2<T>, b_2 {
    final p_2<? super T> downstream;
    final boolean delayError;

    /**
     * Assigned only in a(...), and only when the bg.b_2.n check accepts the new value.
     */
    b_2 upstream;

    /**
     * True while one thread delivers to downstream; other threads queue their signal and return.
     * Guarded by this.
     */
    boolean emitting;
    a_2<Object> queue;

    /**
     * volatile so the unlocked checks see termination; each is repeated under the lock before
     * acting.
     */
    volatile boolean done;

    /**
     * Construct a SerializedObserver by wrapping the given actual Observer.
     * @param downstream the actual Observer, not null (not verified)
     */
    public SerializedObserver(p_2<? super T> downstream) {
        this(downstream, false);
    }

    /**
     * Construct a SerializedObserver by wrapping the given actual Observer
     * and optionally delaying the errors till all regular values have been emitted
     * from the internal buffer.
     * @param downstream the actual Observer, not null (not verified)
     * @param delayError if true, errors are emitted after regular values have been emitted
     */
    public SerializedObserver(p_2<? super T> downstream, boolean delayError) {
        this.downstream = downstream;
        this.delayError = delayError;
    }

    @Override
    public void a(b_2 d) {
        if (bg.b_2.n(this.upstream, d)) {
            this.upstream = d;
            downstream.a(this);
        }
    }

    @Override
    public void onNext(T t) {
        if (done) {
            return;
        }
        // A null value disposes upstream and ends the sequence with an error instead of being
        // forwarded.
        if (t == null) {
            upstream.dispose();
            onError(new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources."));
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                a_2<Object> q = queue;
                if (q == null) {
                    // The queue is created lazily, only when a signal arrives during emission.
                    q = new a_2<Object>(4);
                    queue = q;
                }
                q.b(f_2.o(t));
                return;
            }

            emitting = true;
        }
        // Delivered outside the lock so downstream never runs while holding the monitor. drainLoop
        // then sends what was queued meanwhile.
        downstream.onNext(t);
        drainLoop();
    }

    @Override
    public void onError(Throwable t) {
        // Errors after termination go to pg.a_2.s and never reach downstream.
        if (done) {
            pg.a_2.s(t);
            return;
        }
        boolean reportError;
        synchronized (this) {
            if (done) {
                reportError = true;
            } else {
                if (emitting) {
                    done = true;
                    a_2<Object> q = queue;
                    if (q == null) {
                        q = new a_2<Object>(4);
                        queue = q;
                    }
                    Object err = f_2.j(t);
                    // With delayError the error is added through b behind the pending values, as
                    // onNext does; otherwise it is added through d.
                    if (delayError) {
                        q.b(err);
                    } else {
                        q.d(err);
                    }
                    return;
                }

                done = true;
                // Setting emitting as well makes any later signal take the queued path, so
                // downstream gets nothing after the error.
                emitting = true;
                reportError = false;
            }
        }

        if (reportError) {
            pg.a_2.s(t);
            return;
        }

        downstream.onError(t);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        synchronized (this) {
            if (done) {
                return;
            }
            if (emitting) {
                a_2<Object> q = queue;
                if (q == null) {
                    q = new a_2<Object>(4);
                    queue = q;
                }
                q.b(f_2.i());
                return;
            }
            done = true;
            emitting = true;
        }

        downstream.onComplete();
    }

    @Override
    public boolean c() {
        return upstream.c();
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }

    /**
     * Takes the whole queue under the lock each round. emitting is cleared only when the queue is
     * empty, so one thread at a time delivers.
     */
    void drainLoop() {
        for (;;) {
            a_2<Object> q;
            synchronized (this) {
                q = queue;
                if (q == null) {
                    emitting = false;
                    return;
                }
                queue = null;
            }

            // A true result ends draining without clearing emitting, so later signals are only
            // queued and never delivered.
            if (q.a(downstream)) {
                return;
            }
        }
    }
}
