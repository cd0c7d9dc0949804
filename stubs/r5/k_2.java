/* Stand-in for Play Core's review-info request (obfuscated r5.k_2): completes the task with a review info, a Bundle
   naming the package. */
package r5;

import android.os.Bundle;

import j.r_2;
import t5.e_2;

public final class k_2 implements Runnable {
    private final e_2 service;
    private final r_2 source;

    public k_2(e_2 service, r_2 source, r_2 requestSource) {
        this.service = service;
        this.source = source;
    }

    @Override
    public void run() {
        Bundle reviewInfo = new Bundle();
        reviewInfo.putString("package", service.b);
        source.setResult(reviewInfo);
    }
}
