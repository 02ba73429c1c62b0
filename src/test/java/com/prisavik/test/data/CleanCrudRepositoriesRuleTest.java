/*
 * Checks that CleanCrudRepositoriesRule empties repositories between tests: one test stores two
 * items in an in-memory map repository, and the next test, which runs after it, expects the
 * repository to be empty.
 */
package com.prisavik.test.data;

import static org.junit.Assert.assertEquals;

import javax.inject.Inject;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.springframework.context.annotation.Import;
import org.springframework.data.annotation.Id;
import org.springframework.data.map.repository.config.EnableMapRepositories;
import org.springframework.data.repository.CrudRepository;
import org.springframework.test.context.ContextConfiguration;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@ContextConfiguration(classes = CleanCrudRepositoriesRuleTest.class)
@EnableMapRepositories(considerNestedRepositories = true)
@Import(CleanCrudRepositoriesRule.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class CleanCrudRepositoriesRuleTest {

    static class Item {
        @Id
        String id;
    }

    interface Items extends CrudRepository<Item, String> {
    }

    /**
     * SpringRunner injects the rule bean before JUnit applies it around each test.
     */
    @Inject
    @Rule
    public CleanCrudRepositoriesRule rule;

    @Inject
    private Items items;

    @Test
    public void a_savesItems() {
        items.save(new Item());
        items.save(new Item());
        assertEquals(2, items.count());
    }

    @Test
    public void b_findsThemDeleted() {
        // The context and its map store are cached across this class, so this passes only if the
        // rule removed the items saved earlier.
        assertEquals(0, items.count());
    }

}
