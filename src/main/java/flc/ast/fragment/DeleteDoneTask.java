package flc.ast.fragment;

/**
 * Ends a delete: closes the dialog, clears the selection and reloads the shown tab.
 */
public class DeleteDoneTask implements Runnable {
    private final WorksFragment fragment;

    public DeleteDoneTask(WorksFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.dismissDialog();
        fragment.cancelEdit();
        fragment.getData();
    }
}
