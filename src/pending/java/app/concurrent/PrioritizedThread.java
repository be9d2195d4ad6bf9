package app.concurrent;

import java.util.concurrent.locks.ReentrantLock;

public final class PrioritizedThread extends Thread {
    // 0: runs the target at a lowered priority; 1: runs the polling loop below.
    public final int kind;

    /**
     * Kind 0: runs the given target once.
     */
    public PrioritizedThread(Runnable target) {
        super(target);
        this.kind = 0;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Set before super.run() so the whole target runs at this priority; positive
                // values rank below the default.
                android.os.Process.setThreadPriority(9);
                super.run();
                return;
            default:
                // Polls the next entry under the shared lock; stops once it is the current head,
                // otherwise fires it outside the lock.
                while (true) {
                    // An interrupt only restarts polling; the thread ends only through the return
                    // below.
                    try {
                        while (true) {
                            ReentrantLock reentrantLock = ue.d_2.h;
                            ReentrantLock reentrantLock3 = ue.d_2.h;
                            reentrantLock3.lock();
                            ue.d_2 next;
                            try {
                                next = s5.a_2.f();
                                if (next == ue.d_2.l) {
                                    ue.d_2.l = null;
                                    return;
                                }
                            } finally {
                                reentrantLock3.unlock();
                            }
                            // A null entry is skipped and the loop polls again.
                            if (next != null) {
                                // Firing outside the lock keeps the shared lock free while the
                                // entry runs.
                                next.j();
                            }
                        }
                    } catch (InterruptedException t) {
                        // Ignore.
                    }
                }
        }
    }

    /**
     * Kind 1 has no target, so run() takes the polling branch.
     */
    public PrioritizedThread(String name) {
        super(name);
        this.kind = 1;
    }
}
