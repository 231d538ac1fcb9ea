// Stand-in for the ads SDK's AperoAppOpenRequest: a request for an app-open ad.
package com.ads.appopenad.request;

public class AperoAppOpenRequest {
}
