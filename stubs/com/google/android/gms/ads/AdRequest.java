// Stand-in for Google Mobile Ads' AdRequest: built from its builder.
package com.google.android.gms.ads;

import params.RequestParams;

public final class AdRequest {
    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }

    /** The request's builder (type 28 builds ad requests): holds the request's parameters. */
    public static class Builder {
        public final int type;
        public final Object params = new RequestParams();

        public Builder(int type) {
            this.type = type;
        }
    }
}
