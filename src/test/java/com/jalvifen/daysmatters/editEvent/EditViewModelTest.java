/*
 * Traces EditViewModel.stateAt over the start and due dates. Without the durable flag it gives 1
 * before due and 0 from due on. With it, it gives 2 before start, 1 from start and 0 past due.
 * Completion gives 3.
 */
package com.jalvifen.daysmatters.editEvent;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class EditViewModelTest {

    @Test
    public void stateFollowsCompletionStartAndDueDate() {
        EditViewModel model = new EditViewModel(RuntimeEnvironment.getApplication());
        model.startDate.set(100L);
        model.dueDate.set(200L);
        assertEquals(1, model.stateAt(50));
        assertEquals(0, model.stateAt(200));
        model.isDurableEvent.set(true);
        assertEquals(2, model.stateAt(50));
        assertEquals(1, model.stateAt(100));
        assertEquals(0, model.stateAt(250));
        model.isCompleted.set(true);
        assertEquals(3, model.stateAt(50));
    }
}
