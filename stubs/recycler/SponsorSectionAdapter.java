// Stand-in for the sponsor list's sectioned adapter: the presenter only creates and keeps it.
package recycler;

public class SponsorSectionAdapter extends c_2 {
}
