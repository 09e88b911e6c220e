/*
 * Creates DetailMapper objects through its no-argument constructor.
 */
package com.telnonix.koenawin.cache.mapper;

import dagger.internal.Factory;

public final class DetailMapper_Factory implements Factory<DetailMapper> {
  /**
   * One shared stateless factory; create returns it, while get and newInstance build a new mapper
   * each call.
   */
  private static final DetailMapper_Factory INSTANCE = new DetailMapper_Factory();

  @Override
  public DetailMapper get() {
    return newInstance();
  }

  public static DetailMapper_Factory create() {
    return INSTANCE;
  }

  public static DetailMapper newInstance() {
    return new DetailMapper();
  }
}
