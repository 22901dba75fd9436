// Stand-in for Firebase Installations: a stored installation entry (R8 merged its builder into
// app.files.FileDao; the app never calls it).
package installations;

/**
 * Holds one installation's id, registration state, auth and refresh tokens, token times and error,
 * all set once by the constructor.
 */
public final class InstallationToken {
    public final String firebaseInstallationId;
    public final RegistrationStatus registrationStatus;
    public final String authToken;
    public final String refreshToken;
    public final Long expiresInSecs;
    public final Long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationToken(String firebaseInstallationId, RegistrationStatus registrationStatus, String authToken,
            String refreshToken, Long expiresInSecs, Long tokenCreationEpochInSecs, String fisError) {
        this.firebaseInstallationId = firebaseInstallationId;
        this.registrationStatus = registrationStatus;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}
