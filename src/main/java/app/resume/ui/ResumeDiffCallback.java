package app.resume.ui;

import kotlin.stdlib.obfuscated.k_2;

import app.record.CvRecord;
import app.util.ViewUtils;

/**
 * Decides when two resume list entries are the same item and when their contents match.
 */
public final class ResumeDiffCallback extends ViewUtils {
   @Override
   public final boolean areItemsTheSame(Object oldItem, Object newItem) {
      // Entries count as the same item when the ids are equal.
      return k_2.a(((CvRecord) oldItem).id, ((CvRecord) newItem).id);
   }

   @Override
   public final boolean areContentsTheSame(Object oldItem, Object newItem) {
      CvRecord oldRecord = (CvRecord) oldItem;
      CvRecord newRecord = (CvRecord) newItem;
      // Contents match only when the two records are equal as whole objects.
      return oldRecord.equals(newRecord);
   }
}
