// Stand-in for org.zakariya.stickyheaders.SectioningAdapter (sticky-headers library, 0.7 API). A RecyclerView
// adapter over sections: each section is laid out as [header, ghost header] (when it has a header), its
// items, then [footer] (when it has one). Adapter positions map to sections and back as in the library;
// view types carry the base type (TYPE_HEADER 0, TYPE_GHOST_HEADER 1, TYPE_ITEM 2, TYPE_FOOTER 3) in the
// low byte and the user type in the next byte. Parameters are left unannotated on purpose: Kotlin
// subclasses override them both as nullable and as non-null.
package org.zakariya.stickyheaders;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps only the section index, the view-type packing and the create/bind dispatch; the library's
 * section collapsing, item selection and per-section notify methods such as notifySectionInserted
 * are absent, so every change must go through notifyAllSectionsDataSetChanged or
 * notifyDataSetChanged.
 */
public class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    public static final int NO_POSITION = -1;

    public static final int TYPE_HEADER = 0;
    public static final int TYPE_GHOST_HEADER = 1;
    public static final int TYPE_ITEM = 2;
    public static final int TYPE_FOOTER = 3;

    private static class Section {
        int adapterPosition;
        int numberOfItems;
        int length;
        boolean hasHeader;
        boolean hasFooter;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private int section;
        private int numberOfItemsInSection;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        public boolean isHeader() {
            return false;
        }

        public boolean isGhostHeader() {
            return false;
        }

        public boolean isFooter() {
            return false;
        }

        public int getItemViewBaseType() {
            return SectioningAdapter.unmaskBaseViewType(getItemViewType());
        }

        public int getItemViewUserType() {
            return SectioningAdapter.unmaskUserViewType(getItemViewType());
        }

        public int getSection() {
            return section;
        }

        public int getNumberOfItemsInSection() {
            return numberOfItemsInSection;
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        private int positionInSection;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

        public int getPositionInSection() {
            return positionInSection;
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isHeader() {
            return true;
        }
    }

    public static class GhostHeaderViewHolder extends ViewHolder {
        public GhostHeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isGhostHeader() {
            return true;
        }
    }

    public static class FooterViewHolder extends ViewHolder {
        public FooterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public boolean isFooter() {
            return true;
        }
    }

    private List<Section> sections;
    private int[] sectionIndicesByAdapterPosition;
    private int totalNumberOfItems;

    public SectioningAdapter() {
        // A plain notifyDataSetChanged() also rebuilds the section index before the next layout.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                sections = null;
            }
        });
    }

    // ---- to be overridden ----

    public int getNumberOfSections() {
        return 0;
    }

    public int getNumberOfItemsInSection(int sectionIndex) {
        return 0;
    }

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public int getSectionHeaderUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionFooterUserType(int sectionIndex) {
        return 0;
    }

    public int getSectionItemUserType(int sectionIndex, int itemIndex) {
        return 0;
    }

    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType) {
        return null;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        return null;
    }

    public FooterViewHolder onCreateFooterViewHolder(ViewGroup parent, int footerUserType) {
        return null;
    }

    public GhostHeaderViewHolder onCreateGhostHeaderViewHolder(ViewGroup parent) {
        return new GhostHeaderViewHolder(new View(parent.getContext()));
    }

    public void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType) {
    }

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public void onBindGhostHeaderViewHolder(GhostHeaderViewHolder viewHolder, int sectionIndex) {
    }

    public void onBindFooterViewHolder(FooterViewHolder viewHolder, int sectionIndex, int footerUserType) {
    }

    // ---- section index ----

    private void buildSectionIndex() {
        sections = new ArrayList<>();
        int i = 0;
        for (int s = 0, ns = getNumberOfSections(); s < ns; s++) {
            Section section = new Section();
            section.adapterPosition = i;
            section.hasHeader = doesSectionHaveHeader(s);
            section.hasFooter = doesSectionHaveFooter(s);
            if (section.hasHeader) {
                // header and ghost header
                section.length += 2;
            }
            if (section.hasFooter) {
                section.length += 1;
            }
            section.numberOfItems = getNumberOfItemsInSection(s);
            section.length += section.numberOfItems;
            sections.add(section);
            i += section.length;
        }
        totalNumberOfItems = i;

        sectionIndicesByAdapterPosition = new int[totalNumberOfItems];
        int p = 0;
        for (int s = 0; s < sections.size(); s++) {
            Section section = sections.get(s);
            for (int j = 0; j < section.length; j++) {
                sectionIndicesByAdapterPosition[p + j] = s;
            }
            p += section.length;
        }
    }

    private void ensureSectionIndex() {
        if (sections == null) {
            buildSectionIndex();
        }
    }

    public int getSectionForAdapterPosition(int adapterPosition) {
        ensureSectionIndex();
        if (getItemCount() == 0) {
            return NO_POSITION;
        }
        if (adapterPosition < 0 || adapterPosition >= getItemCount()) {
            throw new IndexOutOfBoundsException("adapterPosition " + adapterPosition + " is not in range of items represented by adapter");
        }
        return sectionIndicesByAdapterPosition[adapterPosition];
    }

    public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        ensureSectionIndex();
        if (sectionIndex < 0 || sectionIndex >= sections.size()) {
            throw new IndexOutOfBoundsException("sectionIndex " + sectionIndex + " out of range [0," + sections.size() + ")");
        }
        Section section = sections.get(sectionIndex);
        int localPosition = adapterPosition - section.adapterPosition;
        if (localPosition > section.length) {
            throw new IndexOutOfBoundsException("adapterPosition: " + adapterPosition + " is beyond sectionIndex: " + sectionIndex + " length: " + section.length);
        }
        if (section.hasHeader) {
            localPosition -= 2;
        }
        return localPosition;
    }

    public int getAdapterPositionForSectionHeader(int sectionIndex) {
        ensureSectionIndex();
        if (sectionIndex < 0 || sectionIndex >= sections.size()) {
            return NO_POSITION;
        }
        Section section = sections.get(sectionIndex);
        return section.hasHeader ? section.adapterPosition : NO_POSITION;
    }

    public int getAdapterPositionForSectionGhostHeader(int sectionIndex) {
        int header = getAdapterPositionForSectionHeader(sectionIndex);
        return header == NO_POSITION ? NO_POSITION : header + 1;
    }

    public void notifyAllSectionsDataSetChanged() {
        buildSectionIndex();
        notifyDataSetChanged();
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        ensureSectionIndex();
        return totalNumberOfItems;
    }

    @Override
    public int getItemViewType(int adapterPosition) {
        int sectionIndex = getSectionForAdapterPosition(adapterPosition);
        Section section = sections.get(sectionIndex);
        int localPosition = adapterPosition - section.adapterPosition;
        int baseType = getItemViewBaseType(section, localPosition);
        int userType = 0;
        switch (baseType) {
            case TYPE_HEADER:
                userType = getSectionHeaderUserType(sectionIndex);
                break;
            case TYPE_ITEM:
                if (section.hasHeader) {
                    localPosition -= 2;
                }
                userType = getSectionItemUserType(sectionIndex, localPosition);
                break;
            case TYPE_FOOTER:
                userType = getSectionFooterUserType(sectionIndex);
                break;
            default:
                break;
        }
        if (userType < 0 || userType > 0xFF) {
            throw new IllegalArgumentException("Custom user view type must be in range [0,255]");
        }
        return ((userType & 0xFF) << 8) | (baseType & 0xFF);
    }

    public int getItemViewBaseType(int adapterPosition) {
        return unmaskBaseViewType(getItemViewType(adapterPosition));
    }

    public int getItemViewUserType(int adapterPosition) {
        return unmaskUserViewType(getItemViewType(adapterPosition));
    }

    private static int getItemViewBaseType(Section section, int localPosition) {
        if (section.hasHeader && localPosition == 0) {
            return TYPE_HEADER;
        } else if (section.hasHeader && localPosition == 1) {
            return TYPE_GHOST_HEADER;
        } else if (section.hasFooter && localPosition == section.length - 1) {
            return TYPE_FOOTER;
        }
        return TYPE_ITEM;
    }

    public static int unmaskBaseViewType(int itemViewTypeMask) {
        return itemViewTypeMask & 0xFF;
    }

    public static int unmaskUserViewType(int itemViewTypeMask) {
        return (itemViewTypeMask >> 8) & 0xFF;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int baseViewType = unmaskBaseViewType(viewType);
        int userViewType = unmaskUserViewType(viewType);
        switch (baseViewType) {
            case TYPE_ITEM:
                return onCreateItemViewHolder(parent, userViewType);
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, userViewType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, userViewType);
            case TYPE_GHOST_HEADER:
                return onCreateGhostHeaderViewHolder(parent);
            default:
                throw new IndexOutOfBoundsException("unrecognized viewType: " + viewType + " does not correspond to TYPE_ITEM, TYPE_HEADER, TYPE_GHOST_HEADER or TYPE_FOOTER");
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int adapterPosition) {
        int sectionIndex = getSectionForAdapterPosition(adapterPosition);
        Section section = sections.get(sectionIndex);
        holder.section = sectionIndex;
        holder.numberOfItemsInSection = section.numberOfItems;

        int localPosition = adapterPosition - section.adapterPosition;
        int userType = unmaskUserViewType(holder.getItemViewType());
        switch (unmaskBaseViewType(holder.getItemViewType())) {
            case TYPE_HEADER:
                onBindHeaderViewHolder((HeaderViewHolder) holder, sectionIndex, userType);
                break;
            case TYPE_GHOST_HEADER:
                onBindGhostHeaderViewHolder((GhostHeaderViewHolder) holder, sectionIndex);
                break;
            case TYPE_FOOTER:
                onBindFooterViewHolder((FooterViewHolder) holder, sectionIndex, userType);
                break;
            case TYPE_ITEM:
                ItemViewHolder itemHolder = (ItemViewHolder) holder;
                int itemIndex = section.hasHeader ? localPosition - 2 : localPosition;
                itemHolder.positionInSection = itemIndex;
                onBindItemViewHolder(itemHolder, sectionIndex, itemIndex, userType);
                break;
            default:
                throw new IllegalArgumentException("unrecognized viewType: " + holder.getItemViewType());
        }
    }
}
