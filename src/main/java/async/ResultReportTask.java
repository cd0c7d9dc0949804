/*
 * Runnable that, when run, passes its stored result code and payload to installer.c.a, so the
 * report can be posted to any thread.
 */
package async;

import androidx.profileinstaller.a_2;

import java.io.Serializable;

public final class ResultReportTask implements Runnable {

    public final a_2 installer;
    public final int resultCode;
    public final Object payload;

    public ResultReportTask(a_2 installer, int resultCode, Serializable payload) {
        this.installer = installer;
        this.resultCode = resultCode;
        this.payload = payload;
    }

    @Override
    public final void run() {
        this.installer.c.a(this.resultCode, this.payload);
    }
}
