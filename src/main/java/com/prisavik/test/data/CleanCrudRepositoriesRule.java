/*
 * Injectable JUnit rule that calls deleteAll on every injected CrudRepository after each wrapped
 * test, so saved data does not carry into the next test.
 */
package com.prisavik.test.data;

import java.util.Arrays;

import javax.inject.Inject;
import javax.inject.Named;

import org.junit.rules.ExternalResource;
import org.springframework.data.repository.CrudRepository;

@Named
public class CleanCrudRepositoriesRule extends ExternalResource {

    @Inject
    private CrudRepository<?, ?>[] crudRepositories;

    @Override
    protected void after() {
        super.after();
        Arrays.stream(crudRepositories).forEach(CrudRepository::deleteAll);
    }

}
