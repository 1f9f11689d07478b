// Stand-in for SectionedRecyclerViewAdapter's SectionParameters (obfuscated `b_2`; not served):
// the item and header layout ids of a section. Builder: a() builder, a(int) itemResourceId,
// b(int) headerResourceId, b() build.
package recycler;

public class b_2 {
    public final int itemResourceId;
    /**
     * Here 0 means that a section has no header layout, while the library leaves this field null.
     */
    public final int headerResourceId;

    b_2(int itemResourceId, int headerResourceId) {
        this.itemResourceId = itemResourceId;
        this.headerResourceId = headerResourceId;
    }

    public static Builder a() {
        return new Builder();
    }

    public static class Builder {
        private int item;
        private int header;

        public Builder a(int itemResourceId) {
            item = itemResourceId;
            return this;
        }

        public Builder b(int headerResourceId) {
            header = headerResourceId;
            return this;
        }

        public b_2 b() {
            return new b_2(item, header);
        }
    }
}
