/*
 * Base for dossier email lists: an EmailAdapter fixed to DossierEmail items and generic over the
 * holder type.
 */
package galredex.adapters.email

import galredex.lib.viewholders.email.DossierEmailViewHolder
import galredex.models.email.DossierEmail

abstract class DossierEmailAdapter<VH : DossierEmailViewHolder> : EmailAdapter<DossierEmail, VH>()
