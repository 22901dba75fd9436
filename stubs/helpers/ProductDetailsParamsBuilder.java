// Stand-in for a Google library helper type that R8 merged code in app.files.FileDao and
// app.report.RateLimitedSender names (an ad request option and a Crashlytics counter); nothing in
// the app reaches either use.
package helpers;

public final class ProductDetailsParamsBuilder {
}
