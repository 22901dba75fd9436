// Stand-in for Firebase Installations: an installation's registration state (R8 merged the
// installation entry builder into app.files.FileDao; the app never calls it).
package installations;

public enum RegistrationStatus {
    ATTEMPT_MIGRATION,
    NOT_GENERATED,
    UNREGISTERED,
    REGISTERED,
    REGISTER_ERROR
}
