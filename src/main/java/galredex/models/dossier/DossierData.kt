package galredex.models.dossier

/**
 * Implemented by entities that can reference a dossier.
 */
interface DossierData {
    /**
     * This is mutable so the dossier link can be set after construction.
     */
    var dossierId: Int
}
