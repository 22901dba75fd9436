// Stand-in for the User Messaging Platform: the outcome of a consent information update.
package consentupdate;

public final class UpdateResult {
}
